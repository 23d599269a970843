/*
 * Collects activities in a static stack so that removeAllPlanStack can finish all of them at once
 * and then drop the references.
 */
package com.lanbetra.now.util;

import android.app.Activity;

import java.util.Stack;

public class StackUtils {
    private static Stack<Activity> planStack;

    public synchronized static void addActivity(Activity activity) {
        if (planStack == null) {
            planStack = new Stack<>();
        }
        planStack.push(activity);
    }

    public static void removeAllPlanStack() {
        if (planStack != null) {
            int size = planStack.size();
            // Walks from the oldest pushed activity to the newest and skips null entries.
            for (int i = 0; i < size; i++) {
                if (null != planStack.get(i)) {
                    planStack.get(i).finish();
                }
            }
            planStack.clear();
        }
    }
}

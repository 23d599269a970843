/*
 * Keeps an app-wide record of created activities in a static Stack, whose top is the activity most
 * recently pushed or moved there, plus a weak reference to the activity last marked current. The
 * lifecycle callback class keeps it up to date: push on create, setCurrentActivity and moveToTop
 * on resume, and remove on destroy. finishAll empties the stack and sets it to null, and push is
 * the only method that creates it again. The size, top, class lookup, remove and moveToTop methods
 * treat a null stack as empty.
 */
package com.lanbetra.now;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {

    /**
     * The instance is created the first time getInstance touches this holder class, and class
     * loading makes that happen once.
     */
    private static final class SingletonHolder {
        private static final ActivityStack instance = new ActivityStack();
    }

    private static Stack<Activity> activityStack = new Stack<>();  // 堆栈管理存储的activity

    /**
     * Weak, so this reference alone does not keep a finished activity in memory;
     * getCurrentActivity returns null once the activity is collected.
     */
    private WeakReference<Activity> currentActivityRef;

    public static ActivityStack getInstance() {
        return SingletonHolder.instance;
    }

    // push
    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // 避免同一个activity重复入栈
        if (activityStack.search(activity) == -1) {
            activityStack.push(activity);
        }
    }

    // 结束栈中所有activity并清空栈
    public void finishAll() {
        if (activityStack != null && activityStack.size() > 0) {
            // Pops from the top, so activities are finished newest first.
            while (!activityStack.empty()) {
                Activity activity = activityStack.pop();
                if (activity != null) {
                    activity.finish();
                }
            }
            activityStack.clear();
            activityStack = null;
        }
    }

    /**
     * 结束当前栈中除beLeftActivityCls以外的所有activity
     */
    public void finishOthers(Class<?> beLeftActivityCls) {
        ArrayList<Activity> waitRemoveList = new ArrayList<>();
        for (Activity act : activityStack) {
            if (!act.getClass().equals(beLeftActivityCls)) {
                // Activities already finishing are collected and removed after the loop, so the
                // stack is not changed while it is iterated; the others get finish() and stay
                // listed until their destroy callback removes them.
                if (act.isFinishing()) {
                    waitRemoveList.add(act);
                    continue;
                }
                act.finish();
            }
        }

        activityStack.removeAll(waitRemoveList);
    }

    /**
     * 结束指定的activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (activityStack.contains(activity)) {
                activityStack.remove(activity);
            }
            activity.finish();
        }
    }

    /**
     * 结束指定类名的activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        Activity activity = null;
        // Iteration runs bottom to top, so when several activities share the class, only the last
        // match (the one nearest the top) is finished. With no match, finishActivity receives null
        // and does nothing.
        for (Activity act : activityStack) {
            if (act.getClass().equals(cls)) {
                activity = act;
            }
        }
        finishActivity(activity);
    }

    /**
     * 获取当前Activity
     */
    public Activity getCurrentActivity() {
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }

    /**
     * 获取activity数量
     */
    public int getSize() {
        if (activityStack != null && activityStack.size() > 0) {
            return activityStack.size();
        }
        return 0;
    }

    /**
     * 获取顶部activity
     */
    public Activity getTopActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            return activityStack.peek();
        }
        return null;
    }

    /**
     * 查找activity栈中是否存在类名为{@param name}的activity
     * @param name activity类名
     * @return 存在则返回true，反之false
     */
    public boolean hasActivityOfClass(Class<?> name) {
        if (activityStack == null) {
            return false;
        }
        for (Activity act : activityStack) {
            if (act.getClass().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public void remove(Activity activity) {
        if (activityStack != null && activityStack.size() > 0) {
            activityStack.remove(activity);
        }
    }

    public void setCurrentActivity(Activity activity) {
        currentActivityRef = new WeakReference<Activity>(activity);
    }

    /**
     * 将前台Activity置为栈顶
     */
    public void moveToTop(Activity foreground) {
        // With a null or empty stack nothing happens, so the activity is not added here.
        if (activityStack != null && activityStack.size() > 0) {
            if (activityStack.search(foreground) == -1) {
                activityStack.push(foreground);
            } else if (activityStack.search(foreground) != 1) {//不在栈顶
                activityStack.remove(foreground);
                activityStack.push(foreground);
            }
        }
    }

    private ActivityStack() {
    }
}

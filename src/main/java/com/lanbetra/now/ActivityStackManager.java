package com.lanbetra.now;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Live activities in creation order and the resumed one, fed by ActivityCallbacks.
 */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    final List<Activity> activities = new ArrayList<>();
    Activity currentActivity;

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean hasActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }
}

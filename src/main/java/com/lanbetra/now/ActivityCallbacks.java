package com.lanbetra.now;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by Ktx: keeps ActivityStackManager up to date.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ActivityStackManager manager = ActivityStackManager.getInstance();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        manager.activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        manager.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        manager.activities.remove(activity);
        if (manager.currentActivity == activity) {
            manager.currentActivity = null;
        }
    }
}

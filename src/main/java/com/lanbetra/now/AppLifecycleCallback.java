/*
 * Registered as activity lifecycle callbacks, this class keeps ActivityStack in step with the
 * app's activities and tracks whether any activity is started. Creation pushes the activity, and
 * resume marks it current and moves it to the top. Destruction removes it and resets the ad
 * counter when one of three screens closes. Start and stop move a counter that sets the foreground
 * flag.
 */
package com.lanbetra.now;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.util.AdResourceUtils;
import com.lanbetra.now.util.Logger;

public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Count of activities between onActivityStarted and onActivityStopped. When one activity opens
     * another, the new one starts before the old one stops, so the count does not touch zero
     * during the switch.
     */
    private int startedCount = 0;
    /**
     * Starts true, turns false when the started count drops to zero, and turns true again on the
     * next start.
     */
    private boolean isForeground = true;

    private boolean hasStartedActivities() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        ActivityStack.getInstance().push(activity);

        Logger.logInfoWithTag("AppLifecycleCallback", "======onActivityCreated=======" + activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        if (!isForeground) {
            isForeground = true;
        }

        Logger.logInfoWithTag("AppLifecycleCallback", "======onActivityStarted=======" + activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        ActivityStack.getInstance().setCurrentActivity(activity);
        // Resume reorders the stack, so an activity that returns to the front becomes the top
        // again, even though push skipped it as a duplicate.
        ActivityStack.getInstance().moveToTop(activity);

        Logger.logInfoWithTag("AppLifecycleCallback", "======onActivityResumed=======" + activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Logger.logInfoWithTag("AppLifecycleCallback", "======onActivityPaused=======" + activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        if (!hasStartedActivities()) {
            isForeground = false;
        }

        Logger.logInfoWithTag("AppLifecycleCallback", "======onActivityStopped=======" + activity);

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Logger.logInfoWithTag("AppLifecycleCallback", "======onActivityDestroyed=======" + activity);
        // Runs before the class check, so every destroyed activity leaves the stack whatever its
        // type.
        ActivityStack.getInstance().remove(activity);

        String clsName = activity.getClass().getSimpleName();

        // Matching is on the simple class name string, so the reset runs whenever one of these
        // three screens is destroyed.
        if (SubscribeActivity.class.getSimpleName().equals(clsName) ||
                WebViewActivity.class.getSimpleName().equals(clsName) ||
                ProductDetailActivity.class.getSimpleName().equals(clsName)) {
            //重置广告计数器
            AdResourceUtils.INSTANCE.resetAdCounter();
        }
    }
}

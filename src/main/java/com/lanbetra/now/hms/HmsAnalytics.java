package com.lanbetra.now.hms;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.HiAnalyticsTools;

/**
 * Wraps a single HiAnalytics instance. init must run before onEvent or setUserProfile, which use
 * the instance directly; setUserId does nothing until then.
 */
public class HmsAnalytics {
    private HiAnalyticsInstance instance;

    /**
     * The holder class is loaded on the first getInstance call, so the JVM creates the singleton
     * lazily and only once.
     */
    private static class Holder {
        private static final HmsAnalytics instance = new HmsAnalytics();
    }

    public static HmsAnalytics getInstance() {
        return Holder.instance;
    }

    private HmsAnalytics() {}


    /**
     * Enables SDK logging only in debug builds, then turns on collection and automatic collection.
     */
    public void init(Context context, boolean isDebug) {
        if (isDebug) {
            HiAnalyticsTools.enableLog();
        }
        instance = HiAnalytics.getInstance(context);
        instance.setAnalyticsEnabled(true);
        instance.setAutoCollectionEnabled(true);
        instance.regHmsSvcEvent();
    }

    public void setUserId(String id) {
        if (instance != null) {
            instance.setUserId(id);
        }
    }

    public void onEvent(String ev, Bundle bundle) {
        instance.onEvent(ev, bundle);
    }

    public void setUserProfile(String key, String value) {
        instance.setUserProfile(key, value);
    }


}

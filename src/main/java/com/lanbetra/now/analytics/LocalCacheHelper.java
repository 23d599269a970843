package com.lanbetra.now.analytics;

/**
 * Ids of this install kept by the analytics SDK.
 */
public class LocalCacheHelper {

    public static String getAnonymousId() {
        return AnalyticsManager.INSTANCE.getAnonymousId2();
    }

    public static String getDistinctId() {
        return AnalyticsManager.INSTANCE.getDistinctId2();
    }
}

/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
    public static void enableLog() {
    }
}

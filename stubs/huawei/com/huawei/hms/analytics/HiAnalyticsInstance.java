/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.analytics;

import android.os.Bundle;

/** Analytics record nothing. */
public class HiAnalyticsInstance {
    public void setAnalyticsEnabled(boolean enabled) {
    }

    public void setAutoCollectionEnabled(boolean enabled) {
    }

    public void regHmsSvcEvent() {
    }

    public void setUserId(String id) {
    }

    public void setUserProfile(String key, String value) {
    }

    public void onEvent(String event, Bundle params) {
    }
}

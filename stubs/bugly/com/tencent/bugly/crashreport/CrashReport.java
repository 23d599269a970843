/* Stand-in for Bugly crash report (com.tencent.bugly): only the members this app calls. */
package com.tencent.bugly.crashreport;

import android.content.Context;

/** Reports nothing. */
public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void setUserId(Context context, String userId) {
    }

    public static void setUserSceneTag(Context context, int tagId) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean development) {
    }
}

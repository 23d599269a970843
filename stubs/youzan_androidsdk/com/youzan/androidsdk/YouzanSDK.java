/* Stand-in for the Youzan AppSDK (com.youzan.androidsdk): only the members this app calls. */
package com.youzan.androidsdk;

import android.content.Context;

import com.youzan.androidsdk.basic.YouzanBasicSDKAdapter;

/** Keeps only whether it was started; nothing is sent anywhere. */
public class YouzanSDK {
    private static boolean ready;

    public static void init(Context context, String clientId, YouzanBasicSDKAdapter adapter) {
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void sync(Context context, YouzanToken token) {
    }

    public static void userLogout(Context context) {
    }
}

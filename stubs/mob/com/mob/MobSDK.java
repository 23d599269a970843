/* Stand-in for MobSDK and MobPush (com.mob): only the members this app calls. */
package com.mob;

import android.content.Context;

public class MobSDK {
    static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** Nothing is sent anywhere: the grant is reported as submitted. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) callback.onComplete(null);
    }

    public static Context getContext() {
        return context;
    }
}

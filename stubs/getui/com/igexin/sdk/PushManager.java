/* Stand-in for Getui push (com.igexin.sdk): only the members this app calls. */
package com.igexin.sdk;

import android.content.Context;

/** Push registers nothing: no service is started and no client id is handed out. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> serviceClass) {
    }

    public void registerPushIntentService(Context context, Class<?> serviceClass) {
    }
}

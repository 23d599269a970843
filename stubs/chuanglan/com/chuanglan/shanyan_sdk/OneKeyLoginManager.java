/* Stand-in for Chuanglan ShanYan one-key login (com.chuanglan.shanyan_sdk): only the members this app calls. */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.f.d_2;
import com.chuanglan.shanyan_sdk.g.b;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * One-key login is not available here unless a test puts a SIM in: init and number pre-fetch fail,
 * and the auth page never opens, so callers fall back to their phone login.
 */
public class OneKeyLoginManager {
    /** The failure code every call reports without a SIM; success is 1022 (init, pre-fetch) or 1000 (auth page). */
    public static final int NOT_AVAILABLE = 1023;

    /** Test hook: the carrier's token for the SIM's number, handed to the app when the user signs in on the auth page. While null, one-key login is not available. */
    public static String simToken;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, d_2 listener) {
        available(listener, 1022);
    }

    public void getPhoneInfo(d_2 listener) {
        available(listener, 1022);
    }

    static void available(d_2 listener, int success) {
        if (simToken == null) listener.a(NOT_AVAILABLE, "not available");
        else listener.a(success, "ok");
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    public void setAuthThemeConfig(b config) {
    }

    /** The auth page opens and the user signs in on it at once: the login listener gets the carrier's token. */
    public void openLoginAuth(boolean finishOnLogin, d_2 openListener, d_2 loginListener) {
        available(openListener, 1000);
        if (simToken != null) loginListener.a(1000, "{\"token\":\"" + simToken + "\"}");
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }
}

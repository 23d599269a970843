/* Stand-in for Chuanglan ShanYan one-key login (com.chuanglan.shanyan_sdk): only the members this app calls. */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.f.d_2;
import com.chuanglan.shanyan_sdk.g.b;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * One-key login is not available here: init and number pre-fetch fail, and the auth page never
 * opens, so callers fall back to their phone login.
 */
public class OneKeyLoginManager {
    /** The failure code every call reports; success would be 1022 (init) or 1000 (auth page). */
    public static final int NOT_AVAILABLE = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, d_2 listener) {
        listener.a(NOT_AVAILABLE, "not available");
    }

    public void getPhoneInfo(d_2 listener) {
        listener.a(NOT_AVAILABLE, "not available");
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    public void setAuthThemeConfig(b config) {
    }

    public void openLoginAuth(boolean finishOnLogin, d_2 openListener, d_2 loginListener) {
        openListener.a(NOT_AVAILABLE, "not available");
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }
}

/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk): only the members this app calls. */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

/**
 * Nobody is signed in and nothing is paid: login answers cancelled (-3006) unless a test set
 * signedInAccount, and every payment answers cancelled (-4005).
 */
public class MiCommplatform {
    /** Test hook: the account login hands out (-3007). While null, login is cancelled. */
    public static MiAccountInfo signedInAccount;
    private static final MiCommplatform INSTANCE = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** Init never completes, so the -2001 success code is never reported. */
    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
    }

    public void setAlertDialogDisplay(boolean display) {
    }

    public void setToastDisplay(boolean display) {
    }

    public MiAccountInfo getLoginInfo() {
        return signedInAccount;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener, int mode, String type, String accountId) {
        if (signedInAccount == null) listener.finishLoginProcess(-3006, null);
        else listener.finishLoginProcess(-3007, signedInAccount);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        listener.finishPayProcess(-4005, null);
    }

    public void miSubscribe(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        listener.finishPayProcess(-4005, null);
    }
}

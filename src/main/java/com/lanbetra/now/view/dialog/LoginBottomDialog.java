package com.lanbetra.now.view.dialog;

import android.app.Activity;

import com.lanbetra.now.activity.user.LoginCenter;

/**
 * Opens login in its dialog style; a request code other than 0 returns the result to the caller.
 */
public class LoginBottomDialog {

    public static void showLogin(Activity activity) {
        showLogin(activity, 0);
    }

    public static void showLogin(Activity activity, int requestCode) {
        if (activity == null) return;
        LoginCenter.getInstance().loginControl(activity, LoginCenter.LoginStyleDialog, requestCode);
    }
}

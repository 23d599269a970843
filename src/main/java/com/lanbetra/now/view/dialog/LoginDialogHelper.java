package com.lanbetra.now.view.dialog;

import android.app.Activity;

/**
 * Login prompt of the product pages (see LoginBottomDialog).
 */
public class LoginDialogHelper {

    public static void showLoginDialog(Activity activity, int requestCode) {
        LoginBottomDialog.showLogin(activity, requestCode);
    }
}

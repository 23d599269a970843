package com.lanbetra.now.view.dialog;

import android.app.Activity;

/**
 * Tip that asks the user to follow the official account for help, with the account name to copy.
 */
public class FocusNowDialog {

    public void showDialog(Activity activity, String title, String content, String account) {
        new WechatFollowDialog().show(activity, title, content, account);
    }
}

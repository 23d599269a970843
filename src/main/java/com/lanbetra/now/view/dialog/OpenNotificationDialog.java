package com.lanbetra.now.view.dialog;

import android.app.Activity;

/**
 * Asks to turn on notifications for plan reminders (see PermissionRequestDialog).
 */
public class OpenNotificationDialog {

    public void showDialog(Activity activity, int requestCode) {
        new PermissionRequestDialog().show(activity, requestCode);
    }
}

package com.lanbetra.now.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.lanbetra.now.R;

/**
 * Explains why reminders need the notification permission and opens the app's notification
 * settings. The caller gets the outcome in onActivityResult under its request code.
 */
public class PermissionRequestDialog {

    public void show(Activity activity, int requestCode) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_notice_title)
                .setMessage(R.string.permission_notice_message)
                .setNegativeButton(R.string.permission_cancel, null)
                .setPositiveButton(R.string.permission_go_setting, (d, w) -> requestPermission(activity, requestCode))
                .show();
    }

    public void requestPermission(Activity activity, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivityForResult(intent, requestCode);
    }
}

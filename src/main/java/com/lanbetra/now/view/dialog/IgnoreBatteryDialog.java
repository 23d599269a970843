package com.lanbetra.now.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.lanbetra.now.R;

/**
 * Asks to exempt the app from battery optimisation (shown after the app was stopped in the
 * background) and opens the system request for it.
 */
public class IgnoreBatteryDialog {

    public void showDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ignore_battery_title)
                .setMessage(R.string.ignore_battery_message)
                .setNegativeButton(R.string.permission_cancel, null)
                .setPositiveButton(R.string.permission_go_setting, (d, w) -> activity.startActivity(
                        new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                Uri.parse("package:" + activity.getPackageName()))))
                .show();
    }
}

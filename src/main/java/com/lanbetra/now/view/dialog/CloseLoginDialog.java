/*
 * Asks the user to stay or leave with a two-button alert; leaving dismisses the alert, then runs
 * the caller's listener with the tapped button as its view.
 */
package com.lanbetra.now.view.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanbetra.now.R;

/**
 * Asks whether to leave login; only "leave" runs the listener.
 */
public class CloseLoginDialog {

    public void showDialog(Activity activity, View.OnClickListener onLeave) {
        if (activity == null || activity.isFinishing()) return;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.close_login_message)
                .setNegativeButton(R.string.close_login_stay, null)
                .setPositiveButton(R.string.close_login_leave, null)
                .show();
        // The button exists only after show(), so the listener is attached here and replaces the
        // builder's handler; it therefore dismisses by itself.
        View leave = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        leave.setOnClickListener(v -> {
            dialog.dismiss();
            onLeave.onClick(v);
        });
    }
}

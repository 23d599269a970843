/*
 * Shows a one-button alert only while the activity is alive; the button's null listener means a
 * tap just closes it.
 */
package com.lanbetra.now.view.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Title, message and one button that closes it.
 */
public class MessageDialog {

    public void show(Activity activity, String title, String message, String button) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
    }
}

/* Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2): only the members this app calls. */
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A message with an ok and a cancel button. */
public class SelectDialog {
    public static void show(Context context, String title, String message, String okText,
                            DialogInterface.OnClickListener ok, String cancelText,
                            DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okText, ok).setNegativeButton(cancelText, cancel).show();
    }
}

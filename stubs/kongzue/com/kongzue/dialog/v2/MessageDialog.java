/* Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2): only the members this app calls. */
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A message with one button. */
public class MessageDialog {
    public static void show(Context context, String title, String message, String buttonText,
                            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(buttonText, listener).show();
    }
}

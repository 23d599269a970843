/* Stand-in for Kongzue Dialog v3 (com.kongzue.dialog.v3): only the members this app calls. */
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;

/** A spinner with a text, closed by TipDialog.dismiss(). */
public class WaitDialog extends TipDialog {
    protected WaitDialog(AppCompatActivity activity, String text) {
        super(activity, text, true);
    }

    public static WaitDialog show(AppCompatActivity activity, String text) {
        return new WaitDialog(activity, text);
    }
}

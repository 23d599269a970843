/* Stand-in for Kongzue Dialog v3 (com.kongzue.dialog.v3): its short-named wait dialog, as this app calls it. */
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;

public class c extends WaitDialog {
    private c(AppCompatActivity activity, String text) {
        super(activity, text);
    }

    public static c I(AppCompatActivity activity, String text) {
        return new c(activity, text);
    }

    /** Whether back may close it. */
    public c B(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }
}

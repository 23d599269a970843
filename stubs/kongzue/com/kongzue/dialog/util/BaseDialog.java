/* Stand-in for Kongzue Dialog (com.kongzue.dialog): only the members this app calls. */
package com.kongzue.dialog.util;

import android.app.Dialog;

/** Holds the shown Android dialog. */
public abstract class BaseDialog {
    protected Dialog dialog;

    /** Dismisses the dialog. */
    public void g() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

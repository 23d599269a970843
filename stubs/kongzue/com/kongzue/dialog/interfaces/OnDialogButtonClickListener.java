/* Stand-in for Kongzue Dialog (com.kongzue.dialog): only the members this app calls. */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.a.c;
import com.kongzue.dialog.util.BaseDialog;

/** The same button listener under its long name. */
public interface OnDialogButtonClickListener extends c {
    boolean onClick(BaseDialog dialog, View v);

    @Override
    default boolean a(BaseDialog dialog, View v) {
        return onClick(dialog, v);
    }
}

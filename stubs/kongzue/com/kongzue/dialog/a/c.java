/* Stand-in for Kongzue Dialog (com.kongzue.dialog): its button listener, as this app calls it. */
package com.kongzue.dialog.a;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/** Told of a dialog button tap; returning true keeps the dialog open. */
public interface c {
    boolean a(BaseDialog dialog, View v);
}

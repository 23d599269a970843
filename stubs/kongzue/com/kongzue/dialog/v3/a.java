/* Stand-in for Kongzue Dialog v3 (com.kongzue.dialog.v3): its short-named custom dialog, as this app calls it. */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/** Shows a given view as a dialog, after letting the caller bind it. */
public class a extends BaseDialog {
    public interface OnBindView {
        void a(a dialog, View v);
    }

    public static a t(AppCompatActivity activity, View view, OnBindView bind) {
        a d = new a();
        d.dialog = new Dialog(activity);
        d.dialog.setContentView(view);
        if (bind != null) bind.a(d, view);
        d.dialog.show();
        return d;
    }
}

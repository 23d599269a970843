/* Stand-in for Kongzue Dialog v3 (com.kongzue.dialog.v3): only the members this app calls. */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/** A small tip (or, for the wait dialogs, a spinner) with a text; one shows at a time. */
public class TipDialog extends BaseDialog {
    public enum TYPE { SUCCESS }

    private static TipDialog current;

    protected TipDialog(AppCompatActivity activity, String text, boolean waiting) {
        dismiss();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        if (waiting) box.addView(new ProgressBar(activity));
        TextView view = new TextView(activity);
        view.setText(text);
        box.addView(view);
        dialog = new Dialog(activity);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.show();
        current = this;
    }

    public static TipDialog show(AppCompatActivity activity, String text, TYPE type) {
        return new TipDialog(activity, text, false);
    }

    /** Dismisses the tip after the given milliseconds. */
    public TipDialog setTipTime(int millis) {
        dialog.getWindow().getDecorView().postDelayed(this::g, millis);
        return this;
    }

    /** Dismisses the tip or wait dialog showing, if any. */
    public static void dismiss() {
        if (current != null) current.g();
        current = null;
    }

    public static void z() {
        dismiss();
    }
}

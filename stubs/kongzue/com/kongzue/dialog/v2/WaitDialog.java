/* Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2): only the members this app calls. */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A spinner with a text; one shows at a time and dismiss() closes it. */
public class WaitDialog {
    private static WaitDialog current;
    private final Dialog dialog;

    private WaitDialog(Context context, String text) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(new ProgressBar(context));
        TextView view = new TextView(context);
        view.setText(text);
        box.addView(view);
        dialog = new Dialog(context);
        dialog.setContentView(box);
        dialog.show();
    }

    public static WaitDialog show(Context context, String text) {
        dismiss();
        return current = new WaitDialog(context, text);
    }

    public WaitDialog setCanCancel(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public static void dismiss() {
        if (current != null && current.dialog.isShowing()) current.dialog.dismiss();
        current = null;
    }
}

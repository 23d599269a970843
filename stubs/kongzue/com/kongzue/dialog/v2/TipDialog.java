/* Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2): only the members this app calls. */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** A text that closes by itself: time 0 after 1.5 s, else after 3 s. The type picks no icon here. */
public class TipDialog {
    public static void show(Context context, String text, int time, int type) {
        TextView view = new TextView(context);
        view.setText(text);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.show();
        view.postDelayed(dialog::dismiss, time == 0 ? 1500 : 3000);
    }
}

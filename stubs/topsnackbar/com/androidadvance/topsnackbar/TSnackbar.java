/* Stand-in for TSnackbar (com.androidadvance.topsnackbar): only the members this app calls. */
package com.androidadvance.topsnackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bar with a text that slides in at the top of the given view's window content and leaves after
 * the duration: -2 stays, -1 short, 0 long, above 0 milliseconds.
 */
public class TSnackbar {
    private final ViewGroup parent;
    private final LinearLayout bar;
    private final TextView text;
    private final int duration;

    private TSnackbar(View anchor, CharSequence message, int duration) {
        View root = anchor.getRootView().findViewById(android.R.id.content);
        parent = root instanceof ViewGroup ? (ViewGroup) root : (ViewGroup) anchor;
        bar = new LinearLayout(anchor.getContext());
        bar.setBackgroundColor(0xFF323232);
        text = new TextView(anchor.getContext());
        text.setId(com.google.android.material.R.id.snackbar_text);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        int pad = (int) (14 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        this.duration = duration;
    }

    public static TSnackbar a(View view, CharSequence text, int duration) {
        return new TSnackbar(view, text, duration);
    }

    /** Text colour. */
    public TSnackbar a(int color) {
        text.setTextColor(color);
        return this;
    }

    public View a() {
        return bar;
    }

    /**
     * Each call adds its own bar at once, so bars can overlap; the library queues them through a
     * manager so that only one shows at a time.
     */
    public void b() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        bar.setTranslationY(-200);
        bar.animate().translationY(0).start();
        if (duration != -2) {
            bar.postDelayed(() -> parent.removeView(bar), duration > 0 ? duration : duration == 0 ? 2750 : 1500);
        }
    }
}

/*
 * Builds its single child in code, so it needs no layout file: a full-width, centred label on a
 * dark bar whose tap starts the sleep monitoring screen.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity;

/**
 * Bottom bar of the sleep pages: one entry that opens sleep monitoring.
 */
public class BottomSleepMonitoringView extends LinearLayout {

    public BottomSleepMonitoringView(Context context) {
        this(context, null);
    }

    public BottomSleepMonitoringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFF2B3A67);
        TextView entry = new TextView(context);
        entry.setText(R.string.sleep_monitoring_start);
        entry.setTextColor(0xFFFFFFFF);
        entry.setGravity(Gravity.CENTER);
        // 12dp turned into pixels by screen density, e.g. 36 px at a density of 3, and used on all
        // four sides.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        entry.setPadding(padding, padding, padding, padding);
        addView(entry, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The context is read when the tap happens, and the screen is started from the view's own
        // context.
        entry.setOnClickListener(v -> SleepMonitorActivity.start(getContext()));
    }
}

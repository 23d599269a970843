/* Stand-in for IndicatorSeekBar (com.warkiz.widget): only the members this app calls. */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar over the float range min..max (0..100 unless set). With a tick count of n > 1 it
 * snaps to n evenly spaced values; otherwise it moves in whole units.
 */
public class IndicatorSeekBar extends SeekBar {
    /**
     * Stores the float range and tick count; each setter keeps the current value and rebuilds the
     * integer steps around it.
     */
    private float min = 0, max = 100;
    private int ticks;

    public IndicatorSeekBar(Context context) {
        super(context);
        setMax(100f);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100f);
    }

    public void setMin(float min) {
        float value = value();
        this.min = min;
        resize(value);
    }

    public void setMax(float max) {
        float value = value();
        this.max = max;
        resize(value);
    }

    public void setTickCount(int ticks) {
        float value = value();
        this.ticks = ticks;
        resize(value);
    }

    public void setProgress(float value) {
        int steps = getMax();
        setProgress(max > min ? Math.round((value - min) / (max - min) * steps) : 0);
    }

    /**
     * Ticks 5 over 0..100 give 4 steps, so value 50 maps to progress round(0.5*4)=2.
     */
    private void resize(float value) {
        setMax(ticks > 1 ? ticks - 1 : Math.max(1, Math.round(max - min)));
        setProgress(value);
    }

    private float value() {
        return getMax() <= 0 ? min : min + getProgress() * (max - min) / getMax();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams(Math.round(value())));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
                listener.a(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
                listener.b(IndicatorSeekBar.this);
            }
        });
    }
}

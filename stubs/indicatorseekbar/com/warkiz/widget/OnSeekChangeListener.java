/* Stand-in for IndicatorSeekBar (com.warkiz.widget): only the members this app calls. */
package com.warkiz.widget;

/** Callers implement onSeeking plus either the touch pair or its older names a (start) and b (stop). */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    default void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    default void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }

    default void a(IndicatorSeekBar seekBar) {
    }

    default void b(IndicatorSeekBar seekBar) {
    }
}

/* Stand-in for IndicatorSeekBar (com.warkiz.widget): only the members this app calls. */
package com.warkiz.widget;

/** What onSeeking reports: the seek bar's value, rounded. Older callers read it as a. */
public class SeekParams {
    public final int progress, a;

    SeekParams(int progress) {
        this.progress = progress;
        this.a = progress;
    }
}

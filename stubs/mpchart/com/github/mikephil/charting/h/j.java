/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.h;

import android.graphics.RectF;

/** The chart's content area in pixels. */
public class j {
    public final RectF r = new RectF();

    public float j() {
        return r.top;
    }

    public float f() {
        return r.bottom;
    }

    /** Whether x is not left of the content. */
    public boolean z(float x) {
        return x >= r.left - 1;
    }

    /** Whether x is not right of the content. */
    public boolean A(float x) {
        return x <= r.right + 1;
    }
}

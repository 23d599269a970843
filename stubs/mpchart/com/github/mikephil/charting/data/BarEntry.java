/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.d.j;

/** A bar of one value; never stacked. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public boolean k() {
        return false;
    }

    /** Sum of the positive values. */
    public float h() {
        return Math.max(getY(), 0);
    }

    /** Size of the negative values' sum. */
    public float g() {
        return -Math.min(getY(), 0);
    }

    public j[] i() {
        return new j[]{new j(h(), -g())};
    }
}

/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.e.b;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/** Bar data set members the bar renderer reads. */
public abstract class a extends DataSet<BarEntry> {
    protected float borderWidth;

    protected a(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public float b0() {
        return borderWidth;
    }

    /** Border colour: the fill colour. */
    public int g() {
        return fillColor;
    }

    public int q0() {
        return 0x20000000;
    }

    /** The entry at x, or null. */
    public BarEntry Y(float x, float y) {
        for (BarEntry e : entries) {
            if (e.getX() == x) return e;
        }
        return null;
    }
}

/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends com.github.mikephil.charting.e.b.a {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Border width in dp. */
    public void f1(float width) {
        borderWidth = width;
    }
}

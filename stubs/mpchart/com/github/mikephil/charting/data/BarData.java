/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.data;

public class BarData extends a {
    public BarData(BarDataSet... sets) {
        super(sets);
    }
}

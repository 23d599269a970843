/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** The data sets of a chart and the bounds of their values. */
public class ChartData<S extends DataSet<? extends Entry>> {
    public final List<S> sets;
    public float xMin, xMax, yMin, yMax;

    @SafeVarargs
    public ChartData(S... sets) {
        this.sets = Arrays.asList(sets);
        calc();
    }

    public void calc() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (S set : sets) {
            for (int n = 0; n < set.H0(); n++) {
                Entry e = set.q(n);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public boolean isEmpty() {
        return xMin > xMax;
    }
}

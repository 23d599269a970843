/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.data;

/** Bar chart data. */
public class a extends ChartData<com.github.mikephil.charting.e.b.a> {
    private float barWidth = 0.85f;

    public a(com.github.mikephil.charting.e.b.a... sets) {
        super(sets);
    }

    public com.github.mikephil.charting.e.b.a e(int index) {
        return index < sets.size() ? sets.get(index) : null;
    }

    /** Bar width in x units. */
    public void u(float width) {
        barWidth = width;
    }

    public float t() {
        return barWidth;
    }
}

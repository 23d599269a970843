/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.d;

/** A highlighted entry: its x, y and data set, and where to draw its mark. */
public class d_2 {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    public float drawX;
    public float drawY;

    public d_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public int d() {
        return dataSetIndex;
    }

    public float h() {
        return x;
    }

    public float j() {
        return y;
    }

    /** Index within a stacked bar; bars here are never stacked. */
    public int g() {
        return -1;
    }
}

/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.data.BarEntry;

/** Bar corners in value units, four floats a bar: left, top, right, bottom. */
public class b {
    public final float[] b;
    private int size;
    private float phaseX = 1;
    private float phaseY = 1;
    private float width = 1;
    private boolean inverted;

    public b(int length) {
        b = new float[length];
    }

    public void b(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** The data set's index; bars of one set need no offset here. */
    public void g(int index) {
    }

    public void h(boolean inverted) {
        this.inverted = inverted;
    }

    public void f(float width) {
        this.width = width;
    }

    public void e(com.github.mikephil.charting.e.b.a set) {
        size = 0;
        int n = (int) Math.ceil(set.H0() * phaseX);
        for (int i = 0; i < n && size + 4 <= b.length; i++) {
            BarEntry e = set.q(i);
            float y = e.c() * phaseY;
            float top = Math.max(y, 0), bottom = Math.min(y, 0);
            b[size++] = e.f() - width / 2;
            b[size++] = inverted ? bottom : top;
            b[size++] = e.f() + width / 2;
            b[size++] = inverted ? top : bottom;
        }
    }

    public int c() {
        return size;
    }
}

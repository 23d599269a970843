/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.d;

/** One piece of a stacked bar: a its top value, b its bottom value. */
public class j {
    public final float a;
    public final float b;

    public j(float a, float b) {
        this.a = a;
        this.b = b;
    }
}

/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis or entry value into its label. */
public class e_2 {
    public String a(float value, AxisBase axis) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}

/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean drawZeroLine;

    public void e0(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }
}

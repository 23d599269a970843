/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.c.e_2;

/** An axis: its range, labels, axis line and grid lines. */
public class AxisBase extends ComponentBase {
    public Float min;
    public Float max;
    public int labelCount = 6;
    public e_2 formatter = new e_2();
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    public int gridColor = 0xFFDDDDDD;
    public DashPathEffect gridDash;
    public float space;

    public void F(float min) {
        this.min = min;
    }

    public void E(float max) {
        this.max = max;
    }

    /** Labels are always spread evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
    }

    public void L(int count, boolean force) {
        setLabelCount(count, force);
    }

    public void setValueFormatter(e_2 formatter) {
        this.formatter = formatter;
    }

    public void G(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void H(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void I(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void J(int color) {
        gridColor = color;
    }

    /** Dashed grid lines: dash and gap lengths in pixels, and phase. */
    public void j(float length, float gap, float phase) {
        gridDash = new DashPathEffect(new float[]{length, gap}, phase);
    }

    /** Room left beyond the first and last value, in value units. */
    public void N(float space) {
        this.space = space;
    }
}

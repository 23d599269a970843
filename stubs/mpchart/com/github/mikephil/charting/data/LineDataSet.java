/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * Only HORIZONTAL_BEZIER exists here, and a null mode draws straight lines, like the library's
     * default LINEAR.
     */
    public enum Mode { HORIZONTAL_BEZIER }

    public Mode mode;
    public float lineWidth = 1;
    public int circleColor = 0xFF8CEAFF;
    public float circleRadius = 4;
    public float holeRadius = 2;
    public boolean drawCircles = true;
    public boolean drawHole = true;
    public Drawable fillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void a1(int valueColor) {
        this.valueColor = valueColor;
    }

    public void b1(boolean drawHole) {
        this.drawHole = drawHole;
    }

    /** Circle hole radius in dp. */
    public void c1(float radius) {
        holeRadius = radius;
    }

    /** Line width in dp. */
    public void g1(float width) {
        lineWidth = width;
    }

    public void i1(int color) {
        circleColor = color;
    }

    /** Circle radius in dp. */
    public void j1(float radius) {
        circleRadius = radius;
    }

    public void k1(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }
}

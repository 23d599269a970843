/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Entries with their colours and drawing switches. */
public abstract class DataSet<T extends Entry> {
    protected final List<T> entries;
    protected final List<Integer> colors = new ArrayList<>();
    public int fillColor = 0xFF8CEAFF;
    public int valueColor = 0xFF000000;
    public boolean drawValues = true;
    public boolean drawFilled;
    public boolean drawIcons = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        colors.add(0xFF8CEAFF);
    }

    public void R0(int color) {
        colors.clear();
        colors.add(color);
    }

    /** Whether entry icons are drawn; entries here carry none. */
    public void S0(boolean drawIcons) {
        this.drawIcons = drawIcons;
    }

    public void T0(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void d1(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void e1(int fillColor) {
        this.fillColor = fillColor;
    }

    public int H0() {
        return entries.size();
    }

    public T q(int index) {
        return entries.get(index);
    }

    public List<Integer> y() {
        return colors;
    }

    public int K() {
        return colors.get(0);
    }

    public int n0(int index) {
        return colors.get(index % colors.size());
    }

    /** Whether its entries may be highlighted. */
    public boolean K0() {
        return true;
    }

    public int F0() {
        return 0xFFBBBBBB;
    }

    public int y0() {
        return 120;
    }

    /** The y axis it is drawn against: 0, the left one. */
    public int I() {
        return 0;
    }
}

/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.components;

/** A part of a chart that can be switched off, with a text colour. */
public class ComponentBase {
    private boolean enabled = true;
    public int textColor = 0xFF000000;

    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void h(int color) {
        textColor = color;
    }
}

/* Stand-in for NewbieGuide (com.app.hubert.guide): only the members this app calls. */
package com.app.hubert.guide.model;

/** A layout shown on one side (a Gravity: LEFT, TOP, RIGHT or BOTTOM) of a highlight, padding px away. */
public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}

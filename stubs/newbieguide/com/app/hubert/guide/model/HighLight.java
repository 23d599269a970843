/* Stand-in for NewbieGuide (com.app.hubert.guide): only the members this app calls. */
package com.app.hubert.guide.model;

import android.view.View;

/** A view to light up through the guide's dim background, and the guide placed beside it. */
public class HighLight {
    public enum Shape { CIRCLE }

    public final View view;
    public final Shape shape;
    public final RelativeGuide guide;

    public HighLight(View view, Shape shape, RelativeGuide guide) {
        this.view = view;
        this.shape = shape;
        this.guide = guide;
    }
}

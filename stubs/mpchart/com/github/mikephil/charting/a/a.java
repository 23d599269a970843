/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.a;

import android.animation.ValueAnimator;
import android.view.View;

/** The chart's animation phases, 0..1: how much of x and of y is drawn. */
public class a {
    private float phaseX = 1;
    private float phaseY = 1;

    public float c() {
        return phaseX;
    }

    public float d() {
        return phaseY;
    }

    /** Grows y from 0 to full over the given time, redrawing the view. */
    public void animateY(int millis, final View view) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(millis);
        animator.addUpdateListener(v -> {
            phaseY = (float) v.getAnimatedValue();
            view.invalidate();
        });
        animator.start();
    }
}

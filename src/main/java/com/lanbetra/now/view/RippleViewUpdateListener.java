/*
 * Each frame stores the animator's Float value as rippleView.currentRadius and posts a redraw; the
 * animator must produce Float values, or the cast fails.
 */
package com.lanbetra.now.view;

import android.animation.ValueAnimator;

class RippleViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RippleView rippleView;

    RippleViewUpdateListener(RippleView rippleView) {
        this.rippleView = rippleView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramAnonymousValueAnimator) {
        rippleView.currentRadius = Float.valueOf(((Float) paramAnonymousValueAnimator.getAnimatedValue()).floatValue());
        rippleView.postInvalidate();

    }
}

/*
 * Each animator frame copies the animated Float into both progress and displayProgress, then posts
 * a redraw, so the next setProgress animates from what is shown.
 */
package com.lanbetra.now.view;

import android.animation.ValueAnimator;

class RoundProgressBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RoundProgressBar progressBar;

    RoundProgressBarUpdateListener(RoundProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramAnonymousValueAnimator) {
        progressBar.progress = (Float) progressBar.progressAnimator.getAnimatedValue();
        progressBar.displayProgress = progressBar.progress;
        progressBar.postInvalidate();
    }
}

/*
 * Builds ValueAnimators that change a view's layout height frame by frame.
 */
package com.lanbetra.now.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ResizeAnimator {

    public static class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final View view;

        /**
         * The constructor is private, so instances come only from createHeightAnimator.
         */
        private HeightUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) view.getLayoutParams();
            layoutParams.height = (Integer) animation.getAnimatedValue();
            // Reassigning the params requests a new layout, so each animated value takes effect on
            // screen.
            view.setLayoutParams(layoutParams);
        }
    }

    public static Animator createHeightAnimator(View view, int start, int end) {
        // ofInt interpolates integer pixel heights from start to end over
        // AnimationConstants.DEFAULT_DURATION. The animator is returned unstarted.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(AnimationConstants.DEFAULT_DURATION);
        valueAnimator.addUpdateListener(new HeightUpdateListener(view));

        return valueAnimator;
    }
}

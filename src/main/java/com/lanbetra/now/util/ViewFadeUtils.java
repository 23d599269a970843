/*
 * Fades and slides views in and out while keeping their visibility in step. The fades animate
 * alpha with ObjectAnimator, whose auto-cancel lets a new fade on a view stop a running one. The
 * slides use a TranslateAnimation and change visibility at once.
 */
package com.lanbetra.now.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.TranslateAnimation;

public class ViewFadeUtils {
    /**
     * Visibility is set when the fade ends; a later fade on the same view cancels this one and
     * leaves visibility to it.
     */
    public static void fadeOut(View view, int duration){
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        animator.setDuration(duration);
        // Auto-cancel stops any running ObjectAnimator on the same view and property. fadeIn and
        // fadeOut both animate "alpha", so each replaces the other.
        animator.setAutoCancel(true);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
        animator.start();
    }
    public static void fadeIn(View view, int duration){
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        animator.setDuration(duration);
        animator.setAutoCancel(true);
        animator.start();
        // The view is made visible right after the start so the rise from 0 alpha is seen. A
        // pending fadeOut was cancelled by auto-cancel and will not hide it.
        view.setVisibility(View.VISIBLE);
    }

    public static void slideOut(View view, int duration){
        // Stops any property animation on the view first so it does not compete with the
        // translation.
        view.animate().cancel();
        TranslateAnimation animation = new TranslateAnimation(
                0f, 0f,
                0f, view.getHeight());
        animation.setDuration(duration);
        view.startAnimation(animation);
        // Visibility changes at once while the view animation draws the slide over the given
        // duration. A height of 0 before layout means no visible movement.
        view.setVisibility(View.GONE);
    }

    public static void slideIn(View view, int duration){
        view.animate().cancel();
        TranslateAnimation animation = new TranslateAnimation(
                0f, 0f,
                view.getHeight(), 0f);
        animation.setDuration(duration);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }
}

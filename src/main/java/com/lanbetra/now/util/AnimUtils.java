/*
 * Runs view animations: an endless slow scale pulse, a one-shot scale pulse, an endless rotational
 * wobble, and a paired slide-down hide and slide-up show. The two slide methods drive the view's
 * own property animator and call each other on cancel, so an interrupted hide becomes a show and
 * an interrupted show becomes a hide. All linear timing shares one static interpolator.
 */
package com.lanbetra.now.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimUtils {


    /**
     * Shared by the linear animations here; a LinearInterpolator holds no state, so one instance
     * can serve them all.
     */
    private static final Interpolator linearInterpolator = new LinearInterpolator();


    /**
     * A null view does nothing. A null set is replaced by a fresh local one, which the caller has
     * no handle to. Passing the same set again skips start() while it is still running.
     */
    public static void playScalePulse(AnimatorSet scaleSet, View view) {
        if (view == null) {
            return;
        }
        if (scaleSet == null) {
            scaleSet = new AnimatorSet();
        }
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.3f, 1.0f);
        // A pivot at (0, 0) makes the view grow toward the right and bottom from its top-left
        // corner instead of from its center.
        view.setPivotX(0);
        view.setPivotY(0);
        // Each pass goes from 1.0 to 1.3 and back over 40 s. REVERSE replays it backwards along
        // the same path, so the pulse never stops until the set is cancelled.
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorX.setRepeatMode(ObjectAnimator.REVERSE);
        animatorX.setDuration(40000);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorY.setRepeatMode(ObjectAnimator.REVERSE);
        animatorY.setDuration(40000);

        scaleSet.playTogether(animatorX, animatorY);
        // An interpolator set on the AnimatorSet is passed down to both child animators, keeping
        // the grow and the shrink at a constant rate.
        scaleSet.setInterpolator(linearInterpolator);
        if (!scaleSet.isRunning()) {
            scaleSet.start();
        }
    }



    /**
     * Moving down by the view's own height pushes it just past its bottom edge. The view becomes
     * GONE only after the 300 ms slide ends.
     */
    public static void hideBySlide(final View view) {
        ViewPropertyAnimator animate = view.animate();
        animate.translationY(view.getHeight())
                .setInterpolator(AnimUtils.linearInterpolator)
                .setDuration(300);
        // view.animate() returns the view's single animator, so this listener replaces the one set
        // by showBySlide. Cancelling this hide, for example by starting a show, triggers
        // showBySlide.
        animate.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                showBySlide(view);
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animate.start();
    }

    /**
     * Scales both axes from 1.0 to 1.1 and back once, over the given milliseconds, around the
     * view's current pivot.
     */
    public static void pulseScale(View mainTab, int duration) {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(mainTab, "scaleX", 1.0f, 1.1f, 1.0f)
                .setDuration(duration);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(mainTab, "scaleY", 1.0f, 1.1f, 1.0f)
                .setDuration(duration);
        AnimatorSet animset = new AnimatorSet();
        animset.playTogether(oa1, oa2);
        animset.start();
    }


    /**
     * Returns the animation unstarted; the caller must apply it to a view.
     */
    public static Animation createWobbleAnimation(int wobbleTimes){
        RotateAnimation rAnimation = new RotateAnimation(0, 20,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // CycleInterpolator outputs a sine of the progress, so the 0-to-20 rotation swings between
        // +20 and -20 degrees. With wobbleTimes 3 that is three full swings in each 3000 ms pass.
        Interpolator CurInterpolator = new CycleInterpolator(wobbleTimes);
        rAnimation.setInterpolator(CurInterpolator);
        rAnimation.setRepeatCount(Animation.INFINITE);
        rAnimation.setDuration(3000);
        return rAnimation;
    }

    /**
     * The view is made visible at the start rather than the end, so it is seen sliding back from
     * its offset to its laid-out position. Cancelling this show calls hideBySlide.
     */
    public static void showBySlide(final View view) {
        ViewPropertyAnimator animate = view.animate();
        animate.translationY(0)
                .setInterpolator(AnimUtils.linearInterpolator)
                .setDuration(300);
        animate.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                hideBySlide(view);
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animate.start();
    }
}

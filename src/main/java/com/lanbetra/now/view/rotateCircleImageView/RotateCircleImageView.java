/*
 * Spins the circular image with one lazily created ObjectAnimator on rotation, looping 0 to 360
 * degrees forever at constant speed. startRotate creates, resumes or starts it. pauseRotate
 * freezes it at the current angle. release cancels it and drops it, so the next start builds a
 * fresh one from 0.
 */
package com.lanbetra.now.view.rotateCircleImageView;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.lanbetra.now.view.CircleImageView;

/**
 * Round cover that spins like a record while playing: start, pause (keeps the angle), release.
 */
public class RotateCircleImageView extends CircleImageView {

    private ObjectAnimator animator;

    public RotateCircleImageView(Context context) {
        super(context);
    }

    public RotateCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRotate() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            // One turn takes 20 seconds, 18 degrees per second.
            animator.setDuration(20000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        } else if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void pauseRotate() {
        if (animator != null) animator.pause();
    }

    public void release() {
        if (animator != null) {
            // Cancel leaves the view at whatever angle it had reached.
            animator.cancel();
            animator = null;
        }
    }
}

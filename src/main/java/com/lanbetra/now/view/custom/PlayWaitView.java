/*
 * Draws a white ring whose arc grows from 0 to 360 degrees as a ValueAnimator moves fraction from
 * 0 to 1, redrawing on each frame. start and cancel share the one animator field, and a cancelled
 * flag kept for each run decides whether its end hides the view and runs the callback.
 */
package com.lanbetra.now.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Entry animation of the player: a ring that closes over the given time, then the view hides and
 * the callback runs. cancel() hides it without running the callback.
 */
public class PlayWaitView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public PlayWaitView(Context context) {
        this(context, null);
    }

    public PlayWaitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    public void start(long duration, Runnable onEnd) {
        // Stops any earlier run first; that run's flag keeps its callback from firing.
        cancel();
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // An animator calls onAnimationEnd after onAnimationCancel as well, so this flag
                // is what tells a natural end from a cancel.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                setVisibility(GONE);
                if (onEnd != null) onEnd.run();
            }
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is a quarter of the shorter side; the arc starts at -90, the top, and sweeps
        // clockwise. On a 200x100 view r is 25, and fraction 0.5 draws the right half of the ring.
        float r = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawArc(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r, -90, 360 * fraction, false, paint);
    }
}

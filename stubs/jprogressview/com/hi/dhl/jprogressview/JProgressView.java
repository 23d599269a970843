/* Stand-in for JProgressView (com.hi.dhl.jprogressview): only the members this app calls. */
package com.hi.dhl.jprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded horizontal bar filled to progress / max; s() animates the fill up to it. */
public class JProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress, shown;
    private int max = 100, progressColor = 0xFF28BDCF;
    private long duration = 300;

    public JProgressView(Context context) {
        super(context);
    }

    public JProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Progress, on the scale set by o(). */
    public JProgressView p(float progress) {
        this.progress = progress;
        return this;
    }

    public JProgressView p(int progress) {
        return p((float) progress);
    }

    /** The value of a full bar. */
    public JProgressView o(int max) {
        this.max = max;
        return this;
    }

    /** Length of the fill animation in ms. */
    public JProgressView n(long duration) {
        this.duration = duration;
        return this;
    }

    /** Colour of the filled part. */
    public JProgressView q(int color) {
        progressColor = color;
        invalidate();
        return this;
    }

    /** Animates the fill from empty up to the progress. */
    public void s() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress).setDuration(duration);
        animator.addUpdateListener(a -> {
            shown = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFEEEEEE);
        canvas.drawRoundRect(rect, r, r, paint);
        rect.right = max <= 0 ? 0 : getWidth() * Math.min(shown / max, 1f);
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, r, r, paint);
    }
}

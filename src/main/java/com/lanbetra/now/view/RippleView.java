/*
 * Draws a filled circle that grows over and over from a start radius to a maximum radius, fading
 * out over the last fifth of its growth. The constructor reads size, color and period from styled
 * attributes and sets up an endlessly repeating ValueAnimator. The animator's update listener
 * stores each animated radius and posts a redraw, and onDraw paints the circle at that radius.
 * Attaching the view starts the animation and detaching cancels it.
 */
package com.lanbetra.now.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanbetra.now.R;

public class RippleView extends View {

    private ValueAnimator animator = new ValueAnimator();

    private int color;

    private int baseAlpha;

    private Paint paint = new Paint();

    float currentRadius;

    private float startRadius;

    private float maxRadius;

    private float fadeThreshold;

    private int duration;

    public RippleView(Context context) {
        this(context, null);
    }

    /**
     * Fades alpha linearly from baseAlpha at fadeThreshold down to zero at maxRadius. For example,
     * with maxRadius 100, fadeThreshold 80 and baseAlpha 255, a radius of 90 gives 255 +
     * (int)(-12.75 * 10) = 255 - 127 = 128.
     */
    private int computeAlpha(float radius) {

        return baseAlpha + (int) (-baseAlpha / (maxRadius - fadeThreshold) * (radius - fadeThreshold));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int center_x = getWidth() / 2;

        if (currentRadius > fadeThreshold) {
            paint.setAlpha(computeAlpha(currentRadius));
        } else {
            paint.setAlpha(baseAlpha);
        }
        canvas.drawCircle(center_x, center_x, currentRadius, paint);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cancelling on detach leaves the animator not started, so a view that is attached again
        // restarts it here.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        animator.addUpdateListener(new UpdateListener());

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RippView);

        startRadius = ta.getDimension(3, 0);
        maxRadius = ta.getDimension(1, 100);
        color = ta.getColor(2, Color.GRAY);
        duration = ta.getInteger(0, 5000);
        // The fade covers the last 20% of the growth, and this span is what computeAlpha divides
        // by.
        fadeThreshold = 0.8f * (maxRadius);

        animator.setFloatValues(startRadius, maxRadius);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);

        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // Read after setColor, so it is the alpha channel of the configured color.
        baseAlpha = paint.getAlpha();

        currentRadius = 0;

        ta.recycle();
    }

    class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            currentRadius = (Float) animator.getAnimatedValue();
            postInvalidate();
        }
    }
}

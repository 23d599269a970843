/*
 * Custom view that draws one centred integer between fromNumber and targetNumber according to
 * position. setTargetNumber restarts the roll. Each onDraw paints the current value and, while
 * position is above 0 and duration is set, posts an AnimationFrameTask for the next frame. The
 * fields are package-private, so code in the same package can read them.
 */
package com.lanbetra.now.view;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Number that rolls from fromNumber to targetNumber. position runs from 1 down to 0; each frame
 * (AnimationFrameTask) lowers it and redraws.
 */
public class AnimatedNumberView extends View {

    int fromNumber;
    int targetNumber;
    long duration;
    long startTime;
    long currentTime;
    float position = 1f;
    TimeInterpolator interpolator = new DecelerateInterpolator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimatedNumberView(Context context) {
        this(context, null);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 scaled pixels, so the size follows the user's font scale.
        paint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setFromNumber(int fromNumber) {
        this.fromNumber = fromNumber;
    }

    public void setTargetNumber(int targetNumber) {
        this.targetNumber = targetNumber;
        position = 1f;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float p = duration > 0 ? Math.max(position, 0f) : 0f;
        // Linear blend, e.g. from 0 to 100 with position 0.25 shows round(100 - 100 * 0.25) = 75.
        // With duration 0 the target shows at once.
        int shown = Math.round(targetNumber - (targetNumber - fromNumber) * p);
        // ascent is negative, so this centres the glyphs vertically: height 100, ascent -20 and
        // descent 5 put the baseline at 57.5.
        canvas.drawText(String.valueOf(shown), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        if (position > 0f && duration > 0) {
            currentTime = System.currentTimeMillis();
            postOnAnimation(new AnimationFrameTask(this));
        }
    }
}

/*
 * Draws circular progress in one of four styles: 0 is a ring with a centred percentage, 1 a filled
 * wedge outlined by a ring, 2 a ring with a wedge filled over it, and 3 a circle filled from the
 * bottom like a level. Colors, widths, max and text options come from XML attributes with fallback
 * values. setProgress clamps the value and animates it, and the animator's listener writes
 * progress and displayProgress and redraws. One Paint serves every shape, so each step resets the
 * style, color and width it needs.
 */
package com.lanbetra.now.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lanbetra.now.R;

public class RoundProgressBar extends View {

    /**
     * The value drawn now; the animator listener writes it during animations, and it is set
     * directly only when progress goes to 0.
     */
    float progress;
    /**
     * The start point for the next animation; both writers keep it equal to progress.
     */
    float displayProgress;
    private Paint paint = new Paint();
    /**
     * 圆形的颜色
     */
    private int backgroundColor;

    /**
     * 圆形进度的颜色
     */
    private int progressColor;


    /**
     * 中间文本进度的颜色
     */
    private int textColor;

    /**
     * 中间文本进度的字体大小
     */
    private float textSize;

    /**
     * 圆形的宽度
     */
    private float backgroundStrokeWidth;

    /**
     * 圆形进度的宽度
     */
    private float progressStrokeWidth;

    /**
     * 最大进度
     */
    private float max;

    /**
     * 是否显示中间进度
     */
    private boolean showText;
    /**
     * The constructor attaches the listener that copies this animator's values into progress.
     */
    ValueAnimator progressAnimator = new ValueAnimator();
    /**
     * 进度的风格
     */
    private int style;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressAnimator.addUpdateListener(new RoundProgressBarUpdateListener(this));
        // 读取自定义属性
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        backgroundColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundBackgroundColor,
                Color.RED);
        progressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor,
                Color.GREEN);

        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_textColor,
                Color.GREEN);
        // Fallbacks when an attribute is absent: text 15 px, both stroke widths 5 px, max 100.
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);

        backgroundStrokeWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundBackgroundWidth, 5);
        progressStrokeWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundProgressWidth, 5);
        max = mTypedArray.getFloat(R.styleable.RoundProgressBar_max, 100);

        showText = mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsShow, true);
        style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, 0);

        // The TypedArray must be recycled once reading is done; it cannot be read after this.
        mTypedArray.recycle();
    }

    public void setupProgressPaint() {
        paint.setStrokeWidth(progressStrokeWidth);
        paint.setColor(progressColor);
    }

    public void drawBackgroundCircle(Canvas canvas, float centre, float radius) {
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(backgroundStrokeWidth);
        canvas.drawCircle(centre, centre, radius, paint);
    }

    public synchronized float getMax() {
        return max;
    }

    public synchronized float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centre = getWidth() / 2;
        // The centre uses the width on both axes, and the ring is inset by the background stroke:
        // width 200 and stroke 5 give centre 100 and radius 95.
        int radius = (int) (centre - backgroundStrokeWidth);


        paint.setAntiAlias(true);  //消除锯齿

        if (showText && style == 0) {
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL); // the ring of the last draw left it in STROKE
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
            // Integer percent, truncated: progress 37.6 of max 100 shows 37%.
            int percent = (int) (((float) progress / (float) max) * 100);  //中间的进度百分比
            float textWidth = paint.measureText(percent + "%");   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint);
        }


        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限


        switch (style) {
            case 0: {

                //画外层的圆环
                drawBackgroundCircle(canvas, centre, radius);
                //画内层的圆环
                setupProgressPaint();
                paint.setStyle(Paint.Style.STROKE);
                // Canvas angles run clockwise from 3 o'clock, so 270 starts at the top; progress
                // 25 of 100 sweeps 90° to the right side.
                canvas.drawArc(oval, 270, 360 * progress / max, false, paint);  //根据进度画圆弧
            }
            break;
            /**
             * 实心扇形
             */
            case 1: {
                // setupProgressPaint leaves the style alone, so the FILL set here carries into the
                // wedge, which useCenter true closes to the centre.
                paint.setStyle(Paint.Style.FILL);  //设置实心
                setupProgressPaint();
                // At 0, this style draws nothing, not even the background ring.
                if (progress != 0) {
                    canvas.drawArc(oval, 270, 360 * progress / max, true, paint);  //根据进度画圆弧

                    drawBackgroundCircle(canvas, centre, radius);
                }
            }
            break;
            case 2: {
                //画外层的圆环
                drawBackgroundCircle(canvas, centre, radius);
                //画内层的圆环
                setupProgressPaint();

                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0)
                    canvas.drawArc(oval, 270, 360 * progress / max, true, paint);
            }
            break;
            case 3: {

                if (progress != 0) {
                    // Half-angle of a chord whose height above the bottom is 2r·progress/max: half
                    // gives acos(0) = 90°, a quarter gives acos(0.5) = 60°, and full gives
                    // acos(-1) = 180°.
                    float angle = (float) (Math.acos((radius - (float) progress / (float) max * radius * 2) / radius) * 180 / Math.PI);
                    paint.setStyle(Paint.Style.FILL);  //设置实心
                    setupProgressPaint();

                    // An arc centred on 6 o'clock with useCenter false fills the segment below the
                    // chord: 60° draws from 30° for 120°.
                    canvas.drawArc(oval, 90 - angle, angle * 2, false, paint);  //根据进度画圆弧
                }
                //画外层的圆环
                drawBackgroundCircle(canvas, centre, radius);
            }
            break;
            default:
                break;
        }

    }

    /**
     * A negative max is replaced by 100 and logged; any other value is stored as given, and the
     * current progress is left unchanged.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            max = 100;
            Log.d("RoundProgressBar", "max is not less than 0");
        }

        this.max = max;

    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(float progress) {

        // Negative input throws; values above max are clamped, so 150 with max 100 animates to
        // 100.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }

        if (progress > max)
            progress = max;


        // Zero skips the animator and redraws at once; postInvalidate works from any thread.
        if (progress == 0) {
            this.progress = 0;
            displayProgress = 0;
            postInvalidate();
        } else if (progress <= max) {

            // Any other value animates over 500 ms from the shown value. An unchanged target
            // starts nothing. Off the main thread the call is posted to it, where the animator runs.
            if (progressAnimator != null && this.progress != progress) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    final float target = progress;
                    new Handler(Looper.getMainLooper()).post(() -> setProgress(target));
                    return;
                }
                // Starting from the value now shown means a new target given mid-animation
                // continues from the current position instead of jumping.
                progressAnimator.setFloatValues(displayProgress, progress);
                progressAnimator.setDuration(500);
                progressAnimator.start();
            }

        }

    }
}

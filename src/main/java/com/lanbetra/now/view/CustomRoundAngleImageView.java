/*
 * Draws an image view clipped to a rounded rectangle whose four corners can each have their own
 * radius. The attribute constructor reads a common radius and four corner radii, and onLayout
 * caches the view size. onDraw builds a path from those cached values and clips the canvas before
 * the image is drawn. Below API 18 it draws in software.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.lanbetra.now.R;
import com.lidroid.xutils.util.LogUtils;

public class CustomRoundAngleImageView extends AppCompatImageView {
    private int defaultRadius = 0;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int radius;
    /**
     * Both stay 0 until the first onLayout, so onDraw cannot clip to rounded corners before then.
     */
    float viewWidth;
    float viewHeight;

    public CustomRoundAngleImageView(Context context) {
        super(context);
        initLayerType(context,null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayerType(context,attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.Custom_Round_Image_View);
        // Each index picks one entry of the Custom_Round_Image_View styleable array, and a missing
        // attribute yields defaultRadius, which is 0.
        radius = ta.getDimensionPixelOffset(
                2, defaultRadius);
        topLeftRadius = ta.getDimensionPixelOffset(
                1,
                defaultRadius);
        topRightRadius = ta
                .getDimensionPixelOffset(
                        4,
                        defaultRadius);
        bottomRightRadius = ta
                .getDimensionPixelOffset(
                        3,
                        defaultRadius);
        bottomLeftRadius = ta
                .getDimensionPixelOffset(
                        0,
                        defaultRadius);
        LogUtils.e("radius --> "+radius);
        // corners without their own value fall back to the common radius
        if (defaultRadius==topLeftRadius)
            topLeftRadius=radius;
        // The test compares with 0, so a corner set explicitly to 0 is treated like an unset one
        // and also takes radius.
        if (defaultRadius==topRightRadius)
            topRightRadius=radius;
        if (defaultRadius==bottomRightRadius)
            bottomRightRadius=radius;
        if (defaultRadius==bottomLeftRadius)
            bottomLeftRadius=radius;

        ta.recycle();
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        // No attributes are read here, so every radius stays 0 and onDraw clips at most to the
        // plain view rectangle.
        initLayerType(context,attrs);

    }

    private void initLayerType(Context context, AttributeSet attrs) {
        // Hardware-accelerated canvases below API 18 do not support clipPath, so the view falls
        // back to a software layer.
        if (Build.VERSION.SDK_INT<18){
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The width must hold the larger left radius plus the larger right radius, and the height
        // the larger top plus the larger bottom. With TL 10, TR 20, BL 5 and BR 30 that is
        // 10+30=40 wide and 20+30=50 tall.
        int radiusRatio1 = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int radiusRatio2 = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // clip to a rounded rectangle only when the view is large enough for the corners
        if (viewWidth>=radiusRatio1&&viewHeight>radiusRatio2){
            Path path = new Path();
            // The path runs clockwise from the end of the top-left curve, and each quadTo uses the
            // rectangle corner as its control point.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(this.viewWidth - this.topRightRadius, 0);
            path.quadTo(this.viewWidth, 0, this.viewWidth, this.topRightRadius);
            path.lineTo(this.viewWidth, this.viewHeight - this.bottomRightRadius);
            path.quadTo(this.viewWidth, this.viewHeight, this.viewWidth - this.bottomRightRadius, this.viewHeight);
            path.lineTo(this.bottomLeftRadius, this.viewHeight);
            path.quadTo(0, this.viewHeight, 0, this.viewHeight - this.bottomLeftRadius);
            path.lineTo(0, this.topLeftRadius);
            path.quadTo(0, 0, this.topLeftRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }}

/* Stand-in for SuperTextView (com.coorchice.library): only the members this app calls. */
package com.coorchice.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A TextView that paints a rounded background under its text: a solid colour or a gradient
 * (shader), an optional stroke, a picture filling the shape (drawable) and a small picture in the
 * top-right corner (drawable2). The short names are the ones the app's callers use.
 */
public class SuperTextView extends TextView {
    public enum ShaderMode { TOP_TO_BOTTOM, LEFT_TO_RIGHT }

    private static final int NO_COLOR = -99;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();
    private float corner, strokeWidth;
    private int solid, strokeColor, pressBgColor = NO_COLOR, shaderStartColor, shaderEndColor;
    private boolean shaderEnable, showState2 = true;
    private ShaderMode shaderMode = ShaderMode.TOP_TO_BOTTOM;
    private Drawable drawable, drawable2;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /** app:stv_shaderEnable and app:stv_state_drawable2, declared in the app's attrs.xml as the library's own resources declare them. */
    private void readAttributes(AttributeSet attrs) {
        // Only these two attributes are read from XML here, so the library's other layout
        // attributes, such as app:stv_corner, app:stv_solid, app:stv_stroke_width and
        // app:stv_stroke_color, have no effect in this stub and must be set through the setters
        // instead.
        int shader = getResources().getIdentifier("stv_shaderEnable", "attr", getContext().getPackageName());
        int state2 = getResources().getIdentifier("stv_state_drawable2", "attr", getContext().getPackageName());
        if (attrs != null && shader != 0) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{shader});
            shaderEnable = a.getBoolean(0, false);
            a.recycle();
        }
        if (attrs != null && state2 != 0) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{state2});
            drawable2 = a.getDrawable(0);
            a.recycle();
        }
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        invalidate();
        return this;
    }

    public SuperTextView U(int color) {
        return setSolid(color);
    }

    /** Corner radius in px, at most half the shorter side. */
    public SuperTextView I(float corner) {
        this.corner = corner;
        invalidate();
        return this;
    }

    public SuperTextView I(int corner) {
        return I((float) corner);
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
        return this;
    }

    public SuperTextView V(int color) {
        return setStrokeColor(color);
    }

    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeWidth(int width) {
        return setStrokeWidth((float) width);
    }

    public SuperTextView W(float width) {
        return setStrokeWidth(width);
    }

    public SuperTextView W(int width) {
        return setStrokeWidth(width);
    }

    /** Paints the gradient from S/H to Q/G instead of the solid colour. */
    public SuperTextView P(boolean enable) {
        shaderEnable = enable;
        invalidate();
        return this;
    }

    public SuperTextView setShaderMode(ShaderMode mode) {
        shaderMode = mode;
        invalidate();
        return this;
    }

    public SuperTextView R(ShaderMode mode) {
        return setShaderMode(mode);
    }

    /** Gradient start colour. */
    public SuperTextView S(int color) {
        shaderStartColor = color;
        invalidate();
        return this;
    }

    /** Gradient end colour. */
    public SuperTextView Q(int color) {
        shaderEndColor = color;
        invalidate();
        return this;
    }

    /** Gradient start colour (older callers). */
    public SuperTextView H(int color) {
        return S(color);
    }

    /** Gradient end colour (older callers). */
    public SuperTextView G(int color) {
        return Q(color);
    }

    /** Fill colour while pressed; -99 turns it off. */
    public SuperTextView N(int color) {
        pressBgColor = color;
        invalidate();
        return this;
    }

    /** Text colour while pressed; -99 leaves it alone. */
    public SuperTextView O(int color) {
        if (color != NO_COLOR) {
            setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{color, getCurrentTextColor()}));
        }
        return this;
    }

    /** The picture filling the shape; an animated one is started. */
    public SuperTextView L(Drawable d) {
        drawable = d;
        if (d != null) {
            d.setCallback(this);
            if (d instanceof Animatable) ((Animatable) d).start();
        }
        invalidate();
        return this;
    }

    public SuperTextView J(Drawable d) {
        return L(d);
    }

    public SuperTextView J(int resId) {
        return L(ContextCompat.getDrawable(getContext(), resId));
    }

    public SuperTextView K(Bitmap bitmap) {
        return L(new BitmapDrawable(getResources(), bitmap));
    }

    /** Loads the picture filling the shape from a URL. */
    public SuperTextView X(String url) {
        Glide.with(getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                L(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return this;
    }

    /** The small picture in the top-right corner. */
    public SuperTextView M(Drawable d) {
        drawable2 = d;
        invalidate();
        return this;
    }

    /** Whether the top-right picture is shown (it is until told otherwise). */
    public SuperTextView T(boolean show) {
        showState2 = show;
        invalidate();
        return this;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float r = Math.min(corner, Math.min(rect.width(), rect.height()) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        if (isPressed() && pressBgColor != NO_COLOR) {
            paint.setColor(pressBgColor);
        } else if (shaderEnable) {
            boolean across = shaderMode == ShaderMode.LEFT_TO_RIGHT;
            paint.setShader(new LinearGradient(0, 0, across ? getWidth() : 0, across ? 0 : getHeight(),
                    shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
        } else {
            paint.setColor(solid);
        }
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setShader(null);
        if (drawable != null) {
            canvas.save();
            path.reset();
            path.addRoundRect(rect, r, r, Path.Direction.CW);
            canvas.clipPath(path);
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
            canvas.restore();
        }
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        if (drawable2 != null && showState2) {
            int w = drawable2.getIntrinsicWidth(), h = drawable2.getIntrinsicHeight();
            drawable2.setBounds(getWidth() - w, 0, getWidth(), h);
            drawable2.draw(canvas);
        }
        super.onDraw(canvas);
    }
}

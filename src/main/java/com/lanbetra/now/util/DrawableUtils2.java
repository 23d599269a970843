package com.lanbetra.now.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils2 {

    /**
     * The resource must be an AnimationDrawable or the cast throws. The animation is already
     * running when it is returned.
     */
    public static AnimationDrawable getTintedAnimation(Context context, int drawableRes, int colorRes) {
        AnimationDrawable drawable1 = (AnimationDrawable) ContextCompat.getDrawable(context, drawableRes);
        DrawableCompat.setTintList(drawable1, ColorStateList.valueOf(context.getResources().getColor(colorRes)));
        drawable1.start();
        return drawable1;
    }

    /**
     * colorRes is a color resource id resolved through the context, not a color value.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(context.getResources().getColor(colorRes)));
        return drawable;
    }
}

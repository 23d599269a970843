/*
 * Loads drawables from resources and tints them with one color taken from a color resource, or
 * looks a drawable up by its resource name. The animation variants also start the animation before
 * returning it.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {


    /**
     * The resource must inflate to an AnimationDrawable, or the cast throws. The tint is a
     * single-color ColorStateList, so every state gets the same color. The animation is started
     * before the drawable is returned.
     */
    public static AnimationDrawable getAnimationDrawable(Context context, int res,int colorId) {
        AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(context, res);
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(context.getResources().getColor(colorId))); //修改动画颜色
        drawable.start();
        return drawable;
    }

    public static Drawable getDrawable(Context context, int res,int colorId) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(context.getResources().getColor(colorId))); //修改图片颜色
        return drawable;
    }

    /**
     * The mipmap or drawable with this resource name; null when there is none.
     */
    public static Drawable resolveDrawable(Context context, String name) {
        // Tries mipmap first, then drawable. getIdentifier returns 0 when the name is absent: a
        // name that exists only as a drawable gets 0 here and a real id on the next line, and 0
        // from both lookups returns null.
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * Same steps as getAnimationDrawable, with the same AnimationDrawable cast requirement.
     */
    public static AnimationDrawable getTintedAnimation(Context context, int drawableRes, int colorRes) {
        AnimationDrawable drawable1 = (AnimationDrawable) ContextCompat.getDrawable(context, drawableRes);
        DrawableCompat.setTintList(drawable1, ColorStateList.valueOf(context.getResources().getColor(colorRes)));
        drawable1.start();
        return drawable1;
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(context.getResources().getColor(colorRes)));
        return drawable;
    }
}

/*
 * Loads a drawable resource and returns it tinted with a colour resource. getTintedMipmap uses the
 * same path for mipmap ids.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class TintDrawableUtil {

    /** A mutated copy of the drawable resource tinted with the colour resource. */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) return null;
        // mutate gives this drawable its own state, so the tint doesn't spread to other drawables
        // loaded from the same resource. wrap lets DrawableCompat apply the tint.
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    public static Drawable getTintedMipmap(Context context, int mipmapRes, int colorRes) {
        return getTintedDrawable(context, mipmapRes, colorRes);
    }
}

/*
 * Same-named entry point in the text package that forwards unchanged to the span package's
 * buildIconText.
 */
package com.lanbetra.now.util.text;

import android.graphics.drawable.Drawable;

public class TextIconUtil {

    public static CharSequence buildIconText(Drawable icon, String text) {
        return com.lanbetra.now.util.span.TextIconUtil.buildIconText(icon, text);
    }
}

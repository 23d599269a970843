package com.lanbetra.now.util.span;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class TextIconUtil {

    /** The icon, centred on the text line, followed by a space and the text; just the text when icon is null. */
    public static CharSequence buildIconText(Drawable icon, String text) {
        String body = text == null ? "" : text;
        if (icon == null) return body;
        SpannableString span = new SpannableString("  " + body);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        span.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}

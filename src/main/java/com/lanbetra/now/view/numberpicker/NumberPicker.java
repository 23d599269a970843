package com.lanbetra.now.view.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Wheel number picker. Its range comes from android:max and android:min in the layout (default
 * 0..59), so callers can set value directly; android:textColor colours its numbers.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute ids in ascending order, as obtainStyledAttributes needs: textColor < max < min.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.max, android.R.attr.min});
        int max = a.getInt(1, 59);
        int min = a.getInt(2, 0);
        if (a.hasValue(0)) setTextColor(a.getColor(0, 0));
        a.recycle();
        setMinValue(min);
        setMaxValue(max);
        setWrapSelectorWheel(true);
    }
}

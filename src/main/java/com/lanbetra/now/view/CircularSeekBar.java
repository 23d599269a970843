package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Circular play progress of the floating player bar (progress out of max).
 */
public class CircularSeekBar extends CircularProgressBar {

    public CircularSeekBar(Context context) {
        super(context);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

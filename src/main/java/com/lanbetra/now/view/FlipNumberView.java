package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Number card of a flip clock: its text is centred, and each change of text flips the card down
 * about its horizontal axis into the new value.
 */
public class FlipNumberView extends AppCompatTextView {

    private static final int FLIP_DURATION = 300;

    public FlipNumberView(Context context) {
        this(context, null);
    }

    public FlipNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FlipNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Text set while inflating or before the first layout shows without a flip.
        if (isLaidOut()) {
            setPivotY(0f);
            setRotationX(-90f);
            animate().rotationX(0f).setDuration(FLIP_DURATION).start();
        }
    }
}

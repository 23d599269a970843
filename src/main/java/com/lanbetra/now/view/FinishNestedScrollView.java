package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView used as the scrolling root of the user page.
 */
public class FinishNestedScrollView extends NestedScrollView {

    public FinishNestedScrollView(Context context) {
        super(context);
    }

    public FinishNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

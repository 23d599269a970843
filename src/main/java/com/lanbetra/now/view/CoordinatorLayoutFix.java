package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout used as the root of the tab page with a collapsing header.
 */
public class CoordinatorLayoutFix extends CoordinatorLayout {

    public CoordinatorLayoutFix(Context context) {
        super(context);
    }

    public CoordinatorLayoutFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

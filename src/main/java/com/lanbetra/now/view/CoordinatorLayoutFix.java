package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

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

    private Runnable onInterceptTouchListener;

    /** Told of every touch this layout sees before its children do. */
    public void setOnInterceptTouchListener(Runnable listener) {
        onInterceptTouchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (onInterceptTouchListener != null) {
            onInterceptTouchListener.run();
        }
        return super.onInterceptTouchEvent(ev);
    }
}

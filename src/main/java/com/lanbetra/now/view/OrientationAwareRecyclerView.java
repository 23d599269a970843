package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Nested horizontal RecyclerView that keeps a gesture for itself only when it moves mostly along
 * its own scroll direction, so the outer list still scrolls vertically.
 */
public class OrientationAwareRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public OrientationAwareRecyclerView(Context context) {
        super(context);
    }

    public OrientationAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            LayoutManager lm = getLayoutManager();
            boolean horizontal = lm != null && lm.canScrollHorizontally();
            float dx = Math.abs(e.getX() - downX);
            float dy = Math.abs(e.getY() - downY);
            getParent().requestDisallowInterceptTouchEvent(horizontal ? dx > dy : dy > dx);
        }
        return super.onInterceptTouchEvent(e);
    }
}

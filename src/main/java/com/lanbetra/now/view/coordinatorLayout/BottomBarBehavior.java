/*
 * Slides a bottom bar out of view or back in as a scrolling sibling is dragged, using the nested
 * scroll events that CoordinatorLayout forwards. onStartNestedScroll accepts vertical scrolls so
 * that the pre-scroll callbacks arrive, and onNestedPreScroll picks hide or show from the sign and
 * size of dy.
 */
package com.lanbetra.now.view.coordinatorLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.lanbetra.now.util.AnimUtils;

/**
 * 基于协调者布局实现 - 底部Bar的隐藏和显示
 */
public class BottomBarBehavior extends CoordinatorLayout.Behavior<View> {
    private float bottomOffset;

    public BottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void hideView(View view) {
        AnimUtils.hideBySlide(view);
    }

    private void showView(View view) {
        AnimUtils.showBySlide(view);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Only finger drags toggle the bar, so fling momentum sent as non-touch events is ignored.
        // Hiding needs more than 20 px in one event while the bar is visible: dy 15 does nothing
        // and dy 25 hides. Any negative dy shows a bar that is not visible.
        if (type == ViewCompat.TYPE_TOUCH) {
            if (dy > 20 && child.getVisibility() == View.VISIBLE) {
                hideView(child);
            } else if (dy < 0 && child.getVisibility() != View.VISIBLE) {
                //向上滑动
                showView(child);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        if (child.getVisibility() == View.VISIBLE) {
            if (bottomOffset == 0) {
                bottomOffset = coordinatorLayout.getHeight() - child.getY();
            }
        }
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}

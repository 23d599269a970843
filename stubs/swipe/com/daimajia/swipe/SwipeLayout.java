/* Stand-in for AndroidSwipeLayout (com.daimajia.swipe): only the members this app calls. */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The first child is the bottom view, the last child the surface. Dragging the surface left
 * reveals the bottom view; past half its width the row stays open.
 */
public class SwipeLayout extends FrameLayout {
    private float downX;
    private float startX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int openWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startX = getChildCount() > 0 ? surface().getTranslationX() : 0;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 16) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startX = surface().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only leftward drags move the surface, and the bottom view stays still underneath
                // it; the library also honours other drag edges and a pull-out show mode chosen
                // through its attributes.
                surface().setTranslationX(Math.max(-openWidth(), Math.min(0, startX + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (surface().getTranslationX() < -openWidth() / 2f) open(); else close();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void open() {
        surface().animate().translationX(-openWidth()).start();
    }

    public void close() {
        if (getChildCount() > 0) surface().animate().translationX(0).start();
    }

    public void l() {
        close();
    }
}

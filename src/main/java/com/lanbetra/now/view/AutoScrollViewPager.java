/*
 * ViewPager that pages on its own from a main-thread Handler. startAutoScroll posts scrollTask,
 * each scrollOnce turns one page and reposts itself while autoScroll is true, and stopAutoScroll
 * removes it. A touch pauses the loop and the matching lift restarts it. The page-change animation
 * length is scaled by durationFactor through a Scroller swapped into ViewPager by reflection.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager that turns the page every interval ms. Direction 1 goes forward, 0 backward; with cycle
 * on it wraps around at the ends. A touch pauses it when stopScrollWhenTouch is set.
 */
public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = this::scrollOnce;
    private long interval = 1500;
    private int direction = 1;
    private boolean cycle = true;
    private boolean stopScrollWhenTouch = true;
    private boolean autoScroll;
    private boolean stoppedByTouch;
    private double durationFactor = 1.0;

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Replaces ViewPager's private mScroller. The factor is read on each startScroll, so a
            // later setAutoScrollDurationFactor still applies, e.g. 2.0 turns a 600 ms scroll into
            // 1200 ms.
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            f.set(this, new Scroller(context) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
                }
            });
        } catch (Exception e) {
            // If the field can't be replaced, paging keeps ViewPager's own scroller and the factor
            // has no effect.
            e.printStackTrace();
        }
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With zero or one page nothing turns, but the task still reposts.
        if (count > 1) {
            // Any direction other than 0 moves forward.
            int next = getCurrentItem() + (direction == 0 ? -1 : 1);
            if (next < 0) {
                if (cycle) setCurrentItem(count - 1, false);
            } else if (next >= count) {
                // Wrapping jumps without animation, e.g. going forward from index 4 of 5 pages
                // lands on 0. With cycle off the pager stays at the end while the loop keeps
                // running.
                if (cycle) setCurrentItem(0, false);
            } else {
                setCurrentItem(next, true);
            }
        }
        if (autoScroll) handler.postDelayed(scrollTask, interval);
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Clearing first keeps repeated starts from running two loops at once.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setAutoScrollDurationFactor(double factor) {
        durationFactor = factor;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            // stoppedByTouch restarts only a loop that this touch paused, so a pager stopped in
            // code stays stopped after a tap.
            if (action == MotionEvent.ACTION_DOWN && autoScroll) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoScroll is left as it is, so the loop starts again only through startAutoScroll.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}

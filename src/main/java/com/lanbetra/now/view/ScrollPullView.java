/*
 * Turns an upward finger drag into a vertical scroll of this layout's content, then on release
 * either moves the content a full screen up or springs it back. onTouchEvent scrolls directly
 * during the drag and hands release animations to a linear Scroller through animateScroll.
 * computeScroll steps that Scroller on each draw and fades two child views by how far the content
 * has scrolled. A long enough release sets pendingRelease; when that animation ends, computeScroll
 * notifies the listener and calls reset, which scrolls back to the top.
 */
package com.lanbetra.now.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbetra.now.R;

public class ScrollPullView extends ConstraintLayout {

    private Scroller scroller;
    private int touchStartY = 0;
    private int screenHeight = 0;
    private boolean pendingRelease = false;
    private Context context;
    private TextView wakeupText;
    private Drawable topDrawable;
    private View sleepAudioText;
    private View volumeView;

    public ScrollPullView(Context context) {
        super(context);
        this.context = context;
        init();
    }



    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 33dp at density 1.5
     * gives 49.5 + 0.5 = 50.
     */
    public static int dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (valueInDp * metrics.density + 0.5f);
    }

    @SuppressLint("NewApi")
    private void init() {
        scroller = new Scroller(context, new LinearInterpolator());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        // 初始化背景色为透明色
        setBackgroundColor(Color.argb(0, 0, 0, 0));

    }


    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = windowManager.getDefaultDisplay().getHeight();
        return height;
    }

    @Override
    public void computeScroll() {
        // 根据滚动距离计算子View的透明度
        float percent = (float) ((getScreenHeight(getContext()) - getScrollY()) / (getScreenHeight(getContext()) * 1.0));
        // Maps scroll to alpha. With a 2000px screen, scrollY 0 gives 1 and scrollY 600 gives 0.7
        // - 0.5 = 0.2. Any scrollY of 1000 or more ends at 0 after the clamp, and values from 0.95
        // up snap to fully opaque.
        if (percent >= 0.95) {
            percent = 1;
        } else {
            percent = percent - 0.5f;
        }
        if (percent < 0) {
            percent = 0;
        }
        // The children are looked up on the first pass where wakeupText is still null, and fading
        // only starts on later passes once it has been found.
        if (wakeupText != null) {
            if (sleepAudioText != null) {
                sleepAudioText.setAlpha(percent);
            }
            if (volumeView != null) {
                volumeView.setAlpha(percent);
            }
        } else {
            wakeupText = findViewById(R.id.slip_wakeup_txt);
            if (null != wakeupText)
            topDrawable = wakeupText.getCompoundDrawables()[1];
            View view = findViewById(R.id.sleep_audio_text);
            if (null != view)
            sleepAudioText = view.findViewById(R.id.sleep_audio_text);
            volumeView = findViewById(R.id.voice_volume_view);
        }

        if (scroller.computeScrollOffset()) {
            // scroller.getCurrX()/getCurrY() 是当前滚动完成的x,y 的位置.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // 要求重绘, 然后当重绘的时候, 回到computeScroll, 继续滚动对应的距离,直到 computeScrollOffset() 为 false
            postInvalidate();
        } else {
            // Only a release past the threshold reaches this branch. reset clears the flag, so its
            // own return scroll does not notify the listener again, and the boolean the listener
            // returns is ignored.
            if (pendingRelease) {
                if (scrollPullListener != null) {
                    scrollPullListener.complete();
                }
                reset();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 在滚动未完成前, 不接受触摸事件
        if (scroller.computeScrollOffset()) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
            // 按下事件时, 记录下start的Y坐标
            case MotionEvent.ACTION_DOWN: {
                touchStartY = (int) ev.getY();
                return true;
            }
            // Only upward drags scroll. scrollTo is absolute, so the content follows the finger's
            // total distance from ACTION_DOWN instead of adding up moves.
            case MotionEvent.ACTION_MOVE: {
                // 手指移动时, 计算开始按下时到此时经过的偏移距离
                int offsetY = (int) ev.getY() - touchStartY;

                // 手指向上滑动时
                if (offsetY < 0) {
                    // 让View滚动偏移的距离
                    scrollTo(0, -offsetY);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // 手指抬起时, 计算当前手指抬起移动的距离
                int offsetY = (int) ev.getY() - touchStartY;
                // Downward releases scroll back to the start, undoing any partial upward drag. A
                // release at rest starts no scroll, so the next touch is not ignored.
                if (offsetY < 0) {
                    // 手指向上
                    // 判断是否超过屏幕高度的一半减去100dp，超过就滚动一屏高度，没超过就复原
                    if (Math.abs(offsetY) > screenHeight / 2 - dpToPx(getContext(), 100)) {
                        // Scrolls a further screenHeight from the current position, not to it. On
                        // a 2000px screen at density 3 the threshold is 1000 - 300 = 700px.
                        animateScroll(getScrollY(), screenHeight, 450);
                        pendingRelease = true;
                    } else {
                        animateScroll(getScrollY(), -getScrollY(), 250);
                    }
                } else if (getScrollY() != 0) {
                    animateScroll(getScrollY(), -getScrollY(), 250);
                }
                break;
            }
        }
        return super.onTouchEvent(ev);
    }


    public interface ScrollCompleteListener {
        boolean complete();
    }

    public void setScrollPullListener(ScrollCompleteListener scrollPullListener) {
        this.scrollPullListener = scrollPullListener;
    }

    private ScrollCompleteListener scrollPullListener;

    public void reset() {
        // Requires computeScroll to have already found wakeupText.
        wakeupText.setCompoundDrawables(null,topDrawable,null,null);
        animateScroll(getScrollY(), -getScrollY(), 250);
        pendingRelease = false;
    }

    public void animateScroll(int startY, int dy, int duration) {
        // dy is a distance, not a target, so passing -getScrollY() ends at scroll 0. invalidate
        // leads to computeScroll, which then drives the animation frame by frame.
        scroller.startScroll(0, startY, 0, dy, duration);
        invalidate();
    }

    public ScrollPullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


}

/*
 * A YouzanBrowser that decides with its grandparent view who handles touches. On single-finger
 * gestures it blocks the grandparent from intercepting until the page reports a horizontal clamp.
 * On multi-finger gestures it always blocks interception. isScrollX is the state shared by the two
 * overrides: it is reset on each ACTION_DOWN and set from onOverScrolled, so a MOVE that follows a
 * horizontal clamp lets the grandparent take the gesture.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;

import com.youzan.androidsdk.basic.YouzanBrowser;

public class YouZanScroll extends YouzanBrowser {

    private ViewGroup viewGroup;
    /**
     * Written from clampedX on every overscroll and cleared on each single-finger ACTION_DOWN;
     * only ACTION_MOVE reads it.
     */
    private boolean isScrollX = false;

    public YouZanScroll(Context context) {
        super(context);
    }

    public YouZanScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouZanScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pointerCount = MotionEventCompat.getPointerCount(event);
        if (pointerCount == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isScrollX = false;//重置一下
                    // The requests go to the grandparent, so this view must be nested at least two
                    // levels inside a ViewGroup.
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);//进行拦截
                    break;
                case MotionEvent.ACTION_MOVE:
                    //当X轴滑动的时候 让parent 对点击事件 拦截
                    getParent().getParent().requestDisallowInterceptTouchEvent(!isScrollX);
                    break;
                // Every action other than DOWN and MOVE, such as UP or CANCEL, lands here and
                // hands interception back to the grandparent.
                default://Up
                    //行为结束：取消拦截
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);//父类停止拦截
                    break;
            }
        } else {
            //不是单点触摸 默认颜什拦截点击事件
            getParent().getParent().requestDisallowInterceptTouchEvent(true);//进行拦截
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        isScrollX = clampedX;//clampedX true 表示可以水平滑动了。
    }
}

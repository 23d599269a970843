/*
 * A WebView that, on each touch-down while it sits at or above the top of its content, moves its
 * vertical scroll to 1 pixel and then lets WebView handle the event as usual.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebView4Scroll extends WebView {

    private ViewGroup viewGroup;

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public WebView4Scroll(Context context) {
        super(context);
    }

    public WebView4Scroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView4Scroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 这里禁止了 当webview中的ScrollY <= 0 时,外层布局拿到了webview中的 touch事件！
     * 这里加了一个判断,当 当前的ScrollY是指向了最0，没有继续向上滑动的余地了,我手动 scrollTo(0, 1)了一下。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A check of <= 0 covers both resting exactly at the top and a negative overscroll
            // position, so in either case the gesture starts from scrollY 1.
            if (this.getScrollY() <= 0) {
                this.scrollTo(0, 1);
            }
        }

        return super.onTouchEvent(event);
    }
}

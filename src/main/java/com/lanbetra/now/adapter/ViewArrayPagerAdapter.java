/*
 * Pager adapter that cycles a fixed array of views over Integer.MAX_VALUE positions, with each
 * position showing views[position % length].
 */
package com.lanbetra.now.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ViewArrayPagerAdapter extends PagerAdapter {
    private View[] views;

    public ViewArrayPagerAdapter(View[] views) {
        this.views = views;
    }

    public View[] getViews() {
        return views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(container);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // When every view is already attached, the target view is detached first so it can be
        // re-added at index 0. For example, with 3 views, position 4 re-adds views[1].
        if (container.getChildCount() == views.length) {
            container.removeView(views[position % views.length]);
        }
        container.addView(views[position % views.length], 0);
        return views[position % views.length];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

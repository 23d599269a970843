/*
 * RecyclerView holder that caches findViewById results per resource id in a SparseArray, so
 * repeated binds of the same row search the view tree once per id.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 缓存View，节省时间
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    private SparseArray views = new SparseArray<>();

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View findView(@IdRes int res) {
        return findView(res, View.class);
    }

    public View findView(@IdRes int res, Class clazz) {
        if (views == null)
            views = new SparseArray<>();
        View view = (View) views.get(res);
        // A lookup that finds nothing stores null, so the search runs again on the next call.
        if (view == null) {
            view = itemView.findViewById(res);
            views.put(res, view);
        }
        return view;
    }
}

/*
 * Supplies LoadingHelper's loading-state view, with a root height that each instance can fix.
 */
package com.lanbetra.now.adapter.loading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;

/**
 * 加载
 */
public class LoadingAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the no-argument constructor fills the
     * parent. Any other value passed in is used as the root's height in pixels.
     */
    private int height = -1;

    public LoadingAdapter() {
    }

    public LoadingAdapter(int height) {
        this.height = height;
    }

    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_loading_dialog_view, parent, false));
    }

    @Override
    public void onBindViewHolder(LoadingHelper.ViewHolder viewHolder) {
        // The params come from inflating against the parent and are overwritten on every bind.
        ViewGroup.LayoutParams lp = viewHolder.getRootView().getLayoutParams();
        lp.height = height;
        viewHolder.getRootView().setLayoutParams(lp);
    }
}

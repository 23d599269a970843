/*
 * Gives LoadingHelper a view inflated from the empty-view layout. Binding does nothing, so the
 * view shows only what the layout defines.
 */
package com.lanbetra.now.adapter.loading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;

/**
 * 类描述: 加载空的布局，也就是不显示任何布局
 */
public class EmptyLoadingAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {
    @NonNull
    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout params, and adding the view is
        // left to the helper.
        return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_helper_empty_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LoadingHelper.ViewHolder holder) {
    }


}

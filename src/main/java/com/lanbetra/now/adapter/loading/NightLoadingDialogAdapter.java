/*
 * Night-mode loading dialog: inflates the dark layout and sets the root to the stored height on
 * every bind.
 */
package com.lanbetra.now.adapter.loading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;

/**
 * 类描述: 黑夜模式的loadingdialog
 */
public class NightLoadingDialogAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {
    /**
     * MATCH_PARENT by default, so the dark loading view covers its whole container.
     */
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    @Override
    public void onBindViewHolder(@NonNull LoadingHelper.ViewHolder holder) {
        // Reuses the params created when inflating against the parent. Setting them again triggers
        // a relayout at the new height.
        ViewGroup.LayoutParams layoutParams = holder.getRootView().getLayoutParams();
        layoutParams.height = height;
        holder.getRootView().setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_loading_dialog_night_view, parent, false) );
    }

}

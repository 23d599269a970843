/*
 * Shows the normal-mode loading dialog layout and, on every bind, sets the root view's height to
 * the stored height.
 */
package com.lanbetra.now.adapter.loading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;

/**
 * 类描述: 普通模式的loadingdialog
 */
public class LoadingDialogAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {
/**
 * Height applied to the root on bind. It starts at MATCH_PARENT so the loading view fills its
 * container, and no code here changes it.
 */
private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    @Override
    public void onBindViewHolder(@NonNull LoadingHelper.ViewHolder holder) {
        // The params exist because the layout was inflated against the parent. Setting them back
        // makes the view request a layout with the new height.
        ViewGroup.LayoutParams layoutParams = holder.getRootView().getLayoutParams();
        layoutParams.height = height;
        holder.getRootView().setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_loading_dialog_view, parent, false) );
    }

}

/*
 * Supplies LoadingHelper's timeout-state view, where a tap anywhere on the root asks for a reload.
 */
package com.lanbetra.now.adapter.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;

public class TimeoutAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {

    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_helper_timeout, parent, false));
    }

    @Override
    public void onBindViewHolder(LoadingHelper.ViewHolder viewHolder) {
        // The listener is read at click time. If none is set, the tap is ignored.
        viewHolder.getRootView().setOnClickListener(view -> {
            if (viewHolder.getOnReloadListener() != null) {
                viewHolder.getOnReloadListener().onReload();
            }
        });
    }

}

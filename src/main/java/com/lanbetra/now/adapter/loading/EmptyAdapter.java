/*
 * Supplies LoadingHelper's empty-state view by inflating one fixed layout. Binding does nothing,
 * so the view carries no data and no listeners.
 */
package com.lanbetra.now.adapter.loading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;

public class EmptyAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {

    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_helper_empty_view, parent, false));
    }

    @Override
    public void onBindViewHolder(LoadingHelper.ViewHolder viewHolder) {

    }

}

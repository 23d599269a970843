/*
 * Builds LoadingHelper's error-state view. On each bind it wires the reload taps and picks between
 * a network-error look and a generic-error look. The holder looks up its three child views once,
 * and bind reads the holder's reload listener only when a tap happens.
 */
package com.lanbetra.now.adapter.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;
import com.lanbetra.now.util.CommonUtil;

public class ErrorAdapter extends LoadingHelper.Adapter<ErrorAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_helper_error, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        // The listener is fetched on every click, so one set after binding is still used. A null
        // listener makes the tap do nothing.
        viewHolder.btnReload.setOnClickListener(view -> {
            if (viewHolder.getOnReloadListener() != null) {
                viewHolder.getOnReloadListener().onReload();
            }
        });

        viewHolder.errorImg.setOnClickListener(view -> {
            if (viewHolder.getOnReloadListener() != null) {
                viewHolder.getOnReloadListener().onReload();
            }
        });


        // Network state is checked only at bind time. With no network, the button and text are
        // hidden, which leaves the image as the only tap target that reloads.
        if (!CommonUtil.isNetworkAvailable()){
            viewHolder.btnReload.setVisibility(View.GONE);
            viewHolder.errorTxt.setVisibility(View.GONE);
            viewHolder.errorImg.setImageResource(R.mipmap.icon_net_error);
        }else {
            viewHolder.btnReload.setVisibility(View.VISIBLE);
            viewHolder.errorTxt.setVisibility(View.VISIBLE);
            viewHolder.errorImg.setImageResource(R.drawable.ic_error);
        }
    }

    /**
     * The casts throw if the layout gives these ids to other widget types.
     */
    public static class ViewHolder extends LoadingHelper.ViewHolder {

        private final TextView btnReload;
        private final ImageView errorImg;
        private final TextView errorTxt;
        ViewHolder(View rootView) {
            super(rootView);
            this.btnReload = (TextView) rootView.findViewById(R.id.btn_reload);
            this.errorImg = (ImageView) rootView.findViewById(R.id.tv_error_img);
            this.errorTxt = (TextView) rootView.findViewById(R.id.tv_error_text);
        }
    }

}

/*
 * Shows an error layout in which both the reload button and the error image call the holder's
 * reload listener when tapped. Views are found once when the holder is created, and the listeners
 * are attached on each bind. Every click is also passed to the analytics auto-track helper.
 */
package com.lanbetra.now.adapter.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ErrorLoadingAdapter extends LoadingHelper.Adapter<ErrorLoadingAdapter.ErrorViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ErrorViewHolder holder) {
        // The reload listener is read at click time, not bind time, so one set after binding still
        // fires. With no listener the reload is skipped but the click is still tracked.
        holder.reloadButton.setOnClickListener(view -> {
            if (holder.getOnReloadListener() != null) {
                holder.getOnReloadListener().onReload();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Handled the same way as the reload button, so tapping the image also retries.
        holder.errorImage.setOnClickListener(view -> {
            if (holder.getOnReloadListener() != null) {
                holder.getOnReloadListener().onReload();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @NonNull
    @Override
    public ErrorViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ErrorViewHolder(inflater.inflate(R.layout.layout_helper_error, parent, false));
    }

    /**
     * Holds the two tap targets found by id. The error layout must contain btn_reload and
     * tv_error_img, or binding fails on a null view.
     */
    public static class ErrorViewHolder extends LoadingHelper.ViewHolder {
        private final TextView reloadButton;
        private final ImageView errorImage;

        ErrorViewHolder(@NonNull View view) {
            super(view);
            reloadButton = view.findViewById(R.id.btn_reload);
            errorImage = view.findViewById(R.id.tv_error_img);
            TextView errorText = view.findViewById(R.id.tv_error_text);
        }

    }
}

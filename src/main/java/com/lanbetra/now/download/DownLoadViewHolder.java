package com.lanbetra.now.download;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.Track;

/**
 * A track row with its download progress. The track's download record has the track id as its id.
 */
public class DownLoadViewHolder extends RecyclerView.ViewHolder {

    public Track track;
    public int index;

    private final Context context;
    private final TextView nameText;
    private final ProgressBar progressBar;

    public DownLoadViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        nameText = itemView.findViewById(R.id.download_name);
        progressBar = itemView.findViewById(R.id.download_progress);
    }

    public void bind(Track track) {
        this.track = track;
        nameText.setText(track.getTitle());
        updateProgress();
        updateStateColor();
    }

    /**
     * Received bytes against the file size, in percent; no record or size shows 0.
     */
    public void updateProgress() {
        DownLoadInfo info = getInfo();
        int percent = 0;
        if (info != null && info.getFileSize() > 0) {
            percent = (int) (info.getBreakPoint() * 100 / info.getFileSize());
        }
        progressBar.setProgress(percent);
    }

    /**
     * A finished download (state 5) shows the name in the completed colour.
     */
    public void updateStateColor() {
        DownLoadInfo info = getInfo();
        nameText.setTextColor(ContextCompat.getColor(context, info != null && info.getState() == 5
                ? R.color.color_track_complete : R.color.color_track_default));
    }

    private DownLoadInfo getInfo() {
        return track == null ? null : DownLoadServiceClient.getInstance().getDownLoadInfo(String.valueOf(track.getId()));
    }
}

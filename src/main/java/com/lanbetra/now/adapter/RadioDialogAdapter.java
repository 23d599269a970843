/*
 * Lists Track rows in a dialog as sequence and title, with a video icon for tracks that have a
 * video URL. The player's current track is highlighted with the main color and a playing icon.
 * Tapping any row asks PlayerManager to play that track by id.
 */
package com.lanbetra.now.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.player.PlayerManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RadioDialogAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {

    public RadioDialogAdapter() {
        super(R.layout.layout_dialog_radio_item);
    }

    private void playTrack(Track track) {
        // A null track is ignored rather than passed to the player.
        if (track == null) return;
        PlayerManager.getInstance().playTrackById(track.getId());
    }

    @Override
    protected void convert(BaseViewHolder helper, Track track) {
        TextView nameTxt = helper.getView(R.id.radio_name_txt);
        ImageView videoImg = helper.getView(R.id.radio_video_img);
        ImageView playImg = helper.getView(R.id.radio_play_img);
        // Sequence 3 titled Intro displays as 3:Intro.
        nameTxt.setText(track.getSequence() + ":" + track.getTitle());
        if (TextUtils.isEmpty(track.getVideo_url())) {
            videoImg.setVisibility(View.GONE);
        } else {
            videoImg.setVisibility(View.VISIBLE);
        }

        // The highlight depends only on being the current track, so a paused current track is
        // still marked as playing.
        if (PlayerManager.getInstance().isCurrentTrack(track.getId())) {
            nameTxt.setTextColor(mContext.getResources().getColor(R.color.main_color));
            playImg.setVisibility(View.VISIBLE);
            playImg.setImageResource(R.mipmap.icon_play_track_playing);
        } else {
            nameTxt.setTextColor(mContext.getResources().getColor(R.color.black));
            playImg.setVisibility(View.GONE);
        }

        helper.getView(R.id.radio_track_item).setOnClickListener(v -> {
            playTrack(track);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}

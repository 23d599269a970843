/*
 * Renders each track of a course as a numbered row whose text colour and icon show its playback
 * state. It shows a VIP label when the track repository reports the track locked for the course
 * given to setCourse, and passes row taps on to a listener. Playback state is read from the player
 * singleton only inside convert, so a row's look changes only when it is bound again. setCourse
 * should be called before rows bind, because the lock check reads the course field on every bind.
 */
package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.DrawableUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BookTrackAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {
    private Course course;
    private ItemClickListener trackClickListener;

    public BookTrackAdapter() {
        super(R.layout.layout_book_track_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, Track track) {
        TextView trackIndexText = holder.getView(R.id.track_index_txt);
        TextView trackNameText = holder.getView(R.id.track_name_txt);
        ImageView trackPlayImage = holder.getView(R.id.track_play_img);
        SuperTextView trackVipLabel = holder.getView(R.id.track_try_txt);
        // The index is the one-based layout position: the first row shows "1" and the tenth shows
        // "10".
        trackIndexText.setText(String.valueOf(holder.getLayoutPosition() + 1));
        trackNameText.setText(track.getTitle());
        // Playing is checked before paused, so a track reported as both gets the animated
        // equalizer.
        final boolean isPlaying = PlayerManager.getInstance().isTrackCurrentlyPlaying(track.getId());
        boolean isPaused = PlayerManager.getInstance().isTrackPaused(track.getId());
        // The lock result depends on both the course passed to setCourse and this track.
        if (TrackRepository.getInstance().isTrackLocked(course, track)) {
            trackVipLabel.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.track_try_txt, true);
        } else {
            trackVipLabel.setVisibility(View.GONE);
        }
        if (isPlaying) {
            trackIndexText.setTextColor(mContext.getResources().getColor(R.color.main_color));
            trackNameText.setTextColor(mContext.getResources().getColor(R.color.main_color));
            trackPlayImage.setImageDrawable(DrawableUtils.getTintedAnimation(mContext, R.drawable.ic_equalizer_white_36dp, R.color.main_color));
        } else if (isPaused) {
            trackIndexText.setTextColor(mContext.getResources().getColor(R.color.main_color));
            trackNameText.setTextColor(mContext.getResources().getColor(R.color.main_color));
            trackPlayImage.setImageDrawable(DrawableUtils.getTintedDrawable(mContext, R.mipmap.ic_equalizer1_white_36dp, R.color.main_color));
        } else {
            // For idle rows, a track already listened to gets the played icon and any other track
            // gets the default icon. The text is black in both cases.
            if (track.isIs_listen()) {
                trackIndexText.setTextColor(mContext.getResources().getColor(R.color.color_black));
                trackNameText.setTextColor(mContext.getResources().getColor(R.color.color_black));
                trackPlayImage.setImageResource(R.mipmap.icon_track_played);
            } else {
                trackIndexText.setTextColor(mContext.getResources().getColor(R.color.color_black));
                trackNameText.setTextColor(mContext.getResources().getColor(R.color.color_black));
                trackPlayImage.setImageResource(R.mipmap.icon_track_pause);
            }
        }
        // The listener and the position are both read at tap time, so a listener set after binding
        // still gets taps, and the position reflects the row's current place.
        holder.getView(R.id.track_item_view).setOnClickListener(v -> {
            if (trackClickListener != null) {
                trackClickListener.onItemClick(holder.getLayoutPosition(), track);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public void setTrackClickListener(ItemClickListener trackClickListener) {
        this.trackClickListener = trackClickListener;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

}

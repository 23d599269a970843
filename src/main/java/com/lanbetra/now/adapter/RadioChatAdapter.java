/*
 * Binds Track rows into item_chat_layout. Each row gets a play-state icon and title color from
 * PlayerManager, a video tag, duration, guest name, play count, cover, titles, date, a new tag and
 * the episode number. The row reads the player state only while binding, so a change in playback
 * shows once the row is bound again. Row taps go to the ItemClickCallback with the position at tap
 * time and are tracked by the Sensors helper.
 */
package com.lanbetra.now.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.base_adapter.BaseRcViewHolder;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.TintDrawableUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RadioChatAdapter extends BaseQuickAdapter<Track, BaseRcViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; until then taps are only tracked.
     */
    private ItemClickCallback clickListener;

    public RadioChatAdapter() {
        super(R.layout.item_chat_layout);
    }

    @Override
    protected void convert(BaseRcViewHolder helper, Track track) {
        boolean is_playing = PlayerManager.getInstance().isTrackPlaying(track.getId());
        // Unlike the book list, paused is decided by the player's own isTrackPaused check for this
        // track id.
        boolean is_paused = PlayerManager.getInstance().isTrackPaused(track.getId());
        //是否有视频
        if (!TextUtils.isEmpty(track.getVideo_url())) {
            helper.setGone(R.id.track_video_tag_img, true);
        } else {
            helper.setGone(R.id.track_video_tag_img, false);
        }

        ImageView imgView = helper.getView(R.id.item_chat_play_img);
        ImageView tagImg = helper.getView(R.id.chat_tag_img);
        // Icon precedence is playing, then paused, then liked, then listened, then the default
        // pause icon; the first two use the main color for the title, the rest black.
        if (is_playing) {
            helper.setTextColor(R.id.item_chat_title_txt, mContext.getResources().getColor(R.color.main_color));
            imgView.setImageDrawable(TintDrawableUtil.getTintedDrawable(mContext,R.drawable.ic_equalizer_white_36dp, R.color.main_color));
        } else if (is_paused) {
            helper.setTextColor(R.id.item_chat_title_txt, mContext.getResources().getColor(R.color.main_color));
            imgView.setImageDrawable(TintDrawableUtil.getTintedMipmap(mContext,R.mipmap.ic_equalizer1_white_36dp, R.color.main_color));
        } else {
            if (track.isIs_like()) {
                helper.setTextColor(R.id.item_chat_title_txt, mContext.getResources().getColor(R.color.black));
                imgView.setImageResource(R.mipmap.icon_track_liked);
            } else if (track.isIs_listen()) {
                helper.setTextColor(R.id.item_chat_title_txt, mContext.getResources().getColor(R.color.black));
                imgView.setImageResource(R.mipmap.icon_track_played);
            } else {
                helper.setTextColor(R.id.item_chat_title_txt, mContext.getResources().getColor(R.color.black));
                imgView.setImageResource(R.mipmap.icon_track_pause);
            }
        }

        // Whether the length view is shown depends on the main_length string, but its text is
        // formatted by DateUtil from main_duration, so both fields have to be filled together.
        if (!TextUtils.isEmpty(track.getMain_length())) {
            helper.setGone(R.id.item_chat_length_tv, true);
            helper.setText(R.id.item_chat_length_tv, DateUtil.formatDuration(mContext, track.getMain_duration()));
        } else {
            helper.setGone(R.id.item_chat_length_tv, false);
        }

        if (!TextUtils.isEmpty(track.getGuest_name())) {
            helper.setVisible(R.id.guest_name_txt, true);
            helper.setText(R.id.guest_name_txt, track.getGuest_name());
        } else {
            helper.setVisible(R.id.guest_name_txt, false);
        }
        helper.setText(R.id.item_chat_count_tv, track.getSectionPlayCount());

        RoundedImageView add_blur = helper.itemView.findViewById(R.id.item_chat_img);
        GlideImageHelper.loadImage(MyApplication.getContext(), track.getPlay_background_img(), add_blur);
        helper.setText(R.id.item_chat_title_txt, track.getTitle());
        helper.setText(R.id.item_chat_sub_title_txt, track.getSubtitle());
        // Keeps characters 5 to 9 of created_at, so a yyyy-MM-dd timestamp yields its MM-dd part;
        // a string shorter than ten characters makes substring throw.
        helper.setText(R.id.item_chat_date_tv, track.getCreated_at().substring(5, 10));
        if (track.isIs_new()) {
            tagImg.setVisibility(View.VISIBLE);
            tagImg.setImageResource(R.mipmap.icon_course_status_new);
        } else {
            tagImg.setVisibility(View.GONE);
        }
        // Sequence 7 is shown as 第7期.
        helper.setText(R.id.item_chat_sort_txt, "第" + track.getSequence() + "期");

        helper.getView(R.id.item_chat_view).setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read when tapped, so it follows later insertions or removals
                // above the row.
                clickListener.onItemClick(helper.getLayoutPosition(), track);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnItemClickListener(ItemClickCallback listener) {
        this.clickListener = listener;
    }
}

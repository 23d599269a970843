/*
 * Binds Course rows into item_book_layout. It sets the title color and the play-state icon from
 * the shared PlayerManager, then fills the counts, author, cover, subtitle and tag. Each bind
 * reads the player state at that moment, so a row only shows a new play state when it is bound
 * again. Row taps go to the ItemClickCallback set through setOnItemClickListener, with the row's
 * position at tap time, and are also reported to the Sensors analytics helper.
 */
package com.lanbetra.now.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.base_adapter.BaseRcViewHolder;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.TintDrawableUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RadioBookAdapter extends BaseQuickAdapter<Course, BaseRcViewHolder> {

    /**
     * Null until setOnItemClickListener is called; until then taps are only tracked, not
     * forwarded.
     */
    private ItemClickCallback clickListener;

    public RadioBookAdapter() {
        super(R.layout.item_book_layout);
    }

    public void setTitleFilter(String title){

    }

    public void setSortFilter(String sort){

    }

    @Override
    protected void convert(BaseRcViewHolder helper, Course course) {
        if (course == null)return;
        boolean is_playing = PlayerManager.getInstance().isTrackPlaying(course.getId());
        // Paused here means the course is the player's current track while the player is not
        // playing, so a current but stopped track also counts as paused.
        boolean is_paused = PlayerManager.getInstance().isCurrentTrack(course.getId()) && !PlayerManager.getInstance().isPlaying();
        ImageView imgView = helper.getView(R.id.item_book_play_img);
        ImageView tagImg = helper.getView(R.id.item_book_tag_img);
        helper.setVisible(R.id.item_book_update_txt, course.isUpdate_status());
        // The update label is always filled but only shown when update_status is true; for
        // example, small_num 12 gives 更新至第12期.
        helper.setText(R.id.item_book_update_txt, String.format("更新至第%d期", course.getSmall_num()));

        // Icon precedence is playing, then paused, then collected, then listened to the end, then
        // the default icon; only the first two tint the title with the main color.
        if (is_playing) {
            helper.setTextColor(R.id.item_book_title_txt, mContext.getResources().getColor(R.color.main_color));
            imgView.setImageDrawable(TintDrawableUtil.getTintedDrawable(mContext,R.drawable.ic_equalizer_white_36dp, R.color.main_color));
        } else if (is_paused) {
            helper.setTextColor(R.id.item_book_title_txt, mContext.getResources().getColor(R.color.main_color));
            imgView.setImageDrawable(TintDrawableUtil.getTintedMipmap(mContext,R.mipmap.ic_equalizer1_white_36dp, R.color.main_color));
        } else {
            if (course.isIs_collect()) {
                helper.setTextColor(R.id.item_book_title_txt, mContext.getResources().getColor(R.color.black));
                imgView.setImageResource(R.mipmap.icon_track_liked);
            } else if (course.isIs_listen_over()) {
                helper.setTextColor(R.id.item_book_title_txt, mContext.getResources().getColor(R.color.black));
                imgView.setImageResource(R.mipmap.icon_track_played);
            } else {
                helper.setTextColor(R.id.item_book_title_txt, mContext.getResources().getColor(R.color.black));
                imgView.setImageResource(R.mipmap.icon_track_pause);
            }
        }
        helper.setText(R.id.item_book_count_tv, course.getListerCount());
        if (!TextUtils.isEmpty(course.getTeacher_name())) {
            helper.setVisible(R.id.item_book_author_tv, true);
            helper.setText(R.id.item_book_author_tv, course.getTeacher_name());
        } else {
            helper.setVisible(R.id.item_book_author_tv, false);
        }
        RoundedImageView add_blur = helper.itemView.findViewById(R.id.item_book_img);
        GlideImageHelper.loadImage(MyApplication.getContext(), course.getThumb_img(), add_blur);
        helper.setText(R.id.item_book_title_txt, course.getTitle());
        helper.setText(R.id.item_book_sub_title_txt, course.getSubtitle_new());
        // The episode total is shown only when positive; item_num 30 gives 共30期, while 0 or a
        // negative count hides the label.
        if (course.getItem_num() > 0) {
            helper.setVisible(R.id.item_book_small_count_txt, true);
            helper.setText(R.id.item_book_small_count_txt, String.format("共%d期", course.getItem_num()));
        } else {
            helper.setVisible(R.id.item_book_small_count_txt, false);
        }
        CourseTagHelper.setCourseTag(tagImg, course);

        helper.getView(R.id.item_book_view).setOnClickListener(v -> {
            if (clickListener != null) {
                // getLayoutPosition is read when the tap happens, not at bind time, so the
                // position stays right after rows above it are inserted or removed.
                clickListener.onItemClick(helper.getLayoutPosition(), course);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnItemClickListener(ItemClickCallback listener) {
        this.clickListener = listener;

    }
}

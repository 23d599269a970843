/*
 * Shows a mixed list of collected items in landscape-style rows. Entries of view type 0 are single
 * tracks, bound by hand here; entries of type 1 are courses, handed to a CourseLandView. Tapping a
 * track logs an analytics event and asks CourseMgr for the course and track by id. It then plays
 * them through PlayCenter, and the audio player screen opens once playback starts.
 */
package com.lanbetra.now.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.bean.CollectEntity;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.BaiduStatistics;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.RoundImageView;
import com.lanbetra.now.view.custom.CourseLandView;
import com.mob.tools.utils.Strings;

public class CourseLikeLandAdapter extends BaseMultiItemQuickAdapter<CollectEntity, BaseViewHolder> {

    public CourseLikeLandAdapter() {
        // Passing null starts the adapter with no data. The type numbers registered here must
        // match the item type each CollectEntity reports, because convert casts the entry's data
        // according to that number.
        super(null);
        addItemType(0, R.layout.layout_like_track_land);
        addItemType(1, R.layout.layout_course_land_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectEntity item) {

        switch (helper.getItemViewType()) {
            case 0:
                // The cast relies on type 0 entries carrying a CollectTrackBean; an entry with the
                // wrong data class throws ClassCastException here.
                setTrackData(helper, (CollectTrackBean) item.getData());
                break;
            case 1:
                setCourseData(helper, (Course) item.getData());
                break;
            default:
                break;
        }

    }

    private void setCourseData(BaseViewHolder helper, Course course) {
        CourseLandView courseView = helper.getView(R.id.course_land_item);
        courseView.setCourseData(course);
        // Tags the course view with the liked-list origin, so its own click handling reports where
        // the tap came from.
        courseView.setCourseOrigin(ConsClickOrigin.COURSE_PAGE_ORIGIN_LIKING);
    }

    private void setTrackData(BaseViewHolder helper, CollectTrackBean data) {
        RoundImageView thumbImg = helper.itemView.findViewById(R.id.track_bg_img);
        ImageLoader.loadImageUrl(mContext, data.getThumb_img(), thumbImg);
        helper.setText(R.id.text_section, data.getSection_title());
        helper.setText(R.id.track_name_txt, data.getTitle());
        helper.getView(R.id.course_item_lly).setOnClickListener(v -> {
            BaiduStatistics.addEventItem(mContext, "home_click_small_track", "首页点击收藏的单课", data.getId());
            // The collected item's section id is passed in the track-id slot.
            getCourseTrack(data.getCourse_id(), data.getSection_id());
        });
    }

    public void getCourseTrack(int course_id, int track_id) {
        // The lookup answers through a callback, so play runs whenever CourseMgr delivers the
        // pair; play itself handles a missing course or track.
        CourseMgr.getInstance().getCourseTrack(course_id, track_id, (course, track) -> {
            play(course, track);
        });
    }

    public void play(Course course, Track t) {
        if (course != null && t != null) {
            // mContext is cast to Activity, so the RecyclerView must live inside an Activity. The
            // player screen is opened from the callback given to PlayCenter, not right after the
            // call returns.
            PlayCenter.getInstance().playTrack((Activity) mContext, course, t, () -> {
                PlayAudioActivity.start(mContext);
            });
        } else {
            // If either value is null, a centred toast is shown instead of playing.
            ToastUtils.showShortToastCenter(Strings.getString(R.string.string_cannot_find_collected_track));
        }
    }

}

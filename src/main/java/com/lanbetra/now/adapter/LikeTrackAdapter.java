/*
 * Shows collected tracks in swipeable rows. Tapping a row looks up the course and track by their
 * ids and starts playback, while the remove icon confirms through a RemoveLikeDialog and forwards
 * the row to the listener. Playback runs loadAndPlay, then CourseManager's lookup, then playTrack,
 * which hands the pair to PlayerManager and opens a player screen chosen by the course type. The
 * adapter's context must be an Activity, because playTrack casts it.
 */
package com.lanbetra.now.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.NaturePlayActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.EmptyUtils;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.RemoveLikeDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * my collect track adapter.
 */
public class LikeTrackAdapter extends BaseQuickAdapter<CollectTrackBean, BaseViewHolder> {

    private ItemClickListener listener;

    public LikeTrackAdapter() {
        super(R.layout.layout_collect_track_item);
    }

    /**
     * Fills the thumbnail, track title and course title. The ids captured for the tap come from
     * the same bean, so a recycled row plays the item bound last.
     */
    private void bindData(BaseViewHolder holder, CollectTrackBean itemBean) {
        RoundedImageView mBgImg = holder.itemView.findViewById(R.id.course_bg_img);
        GlideImageHelper.loadUrl(mContext, itemBean.getThumb_img(), mBgImg);
        holder.setText(R.id.track_name_txt, itemBean.getSection_title());
        holder.setText(R.id.course_name_txt, itemBean.getTitle());
        holder.getView(R.id.course_rrl).setOnClickListener(v -> {
            loadAndPlay(itemBean.getCourse_id(), itemBean.getSection_id(), itemBean.getPage_id(), itemBean.getCategory_id());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectTrackBean itemBean) {
        // Skips binding when the row view or the bean is reported empty.
        if (!EmptyUtils.isNotEmpty(holder.itemView) || !EmptyUtils.isNotEmpty(itemBean))
            return;
        SwipeLayout swipeLayout = holder.getView(R.id.swipeLayout);
        View mRemoveTxt = holder.getView(R.id.remove_img);
        mRemoveTxt.setOnClickListener(v -> {
            RemoveLikeDialog removeLikeDialog = new RemoveLikeDialog(mContext);
            removeLikeDialog.setup(itemBean.getSection_title(), v1 -> {
                swipeLayout.l();
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            }, v1 -> {
                if (listener != null) {
                    listener.onItemClick(holder.getLayoutPosition(), itemBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            }).showDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        bindData(holder, itemBean);
    }

    /**
     * Playback starts only once CourseManager calls back, and its result goes straight to
     * playTrack, which handles a null course or track.
     */
    public void loadAndPlay(int course_id, int section_id, int page_id, int category_id) {
        CourseManager.getInstance().playTrack(course_id, section_id, page_id, category_id, (course, track) -> playTrack(course, track));
    }

    public void playTrack(Course course, Track track) {
        // A missing course or track shows a toast saying the collected lesson was not found, and
        // nothing is played.
        if (course == null || track == null) {
            ToastUtil.showToast("当前收藏的单课没有找到");
            return;
        } else {
            PlayerManager.getInstance().playTrack((Activity) mContext, course, track, () -> {
                // Courses of type "nature" open the nature player with the track's course, page
                // and category ids; any other type opens the audio player screen.
                if (course.getType().equals("nature")) {
                    NaturePlayActivity.startWithIds(mContext, track.getCourse_id(), track.getPage_id(), track.getCategory_id());
                } else {
                    PlayAudioActivity.start(mContext);
                }
            });
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}

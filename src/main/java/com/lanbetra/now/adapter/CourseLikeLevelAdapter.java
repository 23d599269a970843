/*
 * Lists collected tracks and courses, each row with a swipe-revealed remove button. The remove
 * button opens a RemoveLikeDialog titled with the item's name. One dialog callback closes the
 * swiped row. The other passes the row's adapter position and data object to the
 * AdapterOnItemClick set by the owner, which does the actual removal. Track rows play their track
 * through CourseMgr and PlayCenter, while course rows leave display and clicks to CourseLevelView.
 */
package com.lanbetra.now.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.bean.CollectEntity;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.RoundImageView;
import com.lanbetra.now.view.custom.CourseLevelView;
import com.lanbetra.now.view.dialog.RemoveLikeDialog;
import com.mob.tools.utils.Strings;

public class CourseLikeLevelAdapter extends BaseMultiItemQuickAdapter<CollectEntity, BaseViewHolder> {
    /**
     * Optional receiver for confirmed removals; while unset, confirming the dialog reports
     * nothing.
     */
    private AdapterOnItemClick adapterOnItemClick;
    /**
     * Shared by every row and overwritten on each remove tap just before the dialog is built, so
     * it holds only the title of the most recently tapped row.
     */
    private String mTitle;

    public void setAdapterOnItemClick(AdapterOnItemClick adapterOnItemClick) {
        this.adapterOnItemClick = adapterOnItemClick;
    }

    public CourseLikeLevelAdapter() {
        super(null);
        addItemType(0, R.layout.layout_collect_track_item);
        addItemType(1, R.layout.layout_course_level_like_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectEntity item) {
        Object mData = item.getData();
        // Both row layouts must contain swipeLayout and remove_img, because these are looked up
        // before the type switch for every row.
        SwipeLayout mSwipeLayout = helper.getView(R.id.swipeLayout);
        helper.getView(R.id.remove_img).setOnClickListener(v -> {
            if (mData instanceof Course) {
                mTitle = ((Course) mData).getTitle();
            } else if (mData instanceof CollectTrackBean) {
                // Track rows show their section title in the dialog, which is the same text shown
                // as the row's name.
                mTitle = ((CollectTrackBean) mData).getSection_title();
            }
            RemoveLikeDialog removeLikeDialog = new RemoveLikeDialog(mContext);
            // The first callback only closes the swiped row; the second reports the removal to the
            // listener.
            removeLikeDialog.setup(mTitle, v1 -> {
                        mSwipeLayout.close();
                    },
                    v1 -> {
                        if (adapterOnItemClick != null)
                            adapterOnItemClick.onClick(helper.getAdapterPosition(), mData);
                    })
                    .showDialog();
        });
        switch (helper.getItemViewType()) {
            case 0:
                // The casts rely on type 0 carrying a CollectTrackBean and type 1 carrying a
                // Course; any other type leaves the row unbound apart from the remove button.
                setTrackData(helper, (CollectTrackBean) mData);
                break;
            case 1:
                setCourseData(helper, (Course) mData);
                break;
            default:
                break;
        }
    }

    private void setCourseData(BaseViewHolder helper, Course course) {
        CourseLevelView courseBaseItemView = helper.getView(R.id.course_level_item);
        courseBaseItemView.setCourseData(course);
        courseBaseItemView.setCourseOrigin(ConsClickOrigin.COURSE_PAGE_ORIGIN_LIKING);
    }

    private void setTrackData(BaseViewHolder helper, CollectTrackBean data) {
        RoundImageView thumbImg = helper.itemView.findViewById(R.id.track_bg_img);
        ImageLoader.loadImageUrl(mContext, data.getThumb_img(), thumbImg);
        // The name view gets the section title and the section view gets the title.
        helper.setText(R.id.track_name_txt, data.getSection_title());
        helper.setText(R.id.text_section, data.getTitle());
        // The section id is passed in the track-id slot of the lookup.
        helper.getView(R.id.course_rrl).setOnClickListener(v -> getCourseTrack(data.getCourse_id(), data.getSection_id()));
    }

    public void getCourseTrack(int course_id, int track_id) {
        CourseMgr.getInstance().getCourseTrack(course_id, track_id, (course, track) -> {
            play(course, track);
        });
    }

    public void play(Course course, Track t) {
        if (course != null && t != null) {
            // mContext must be an Activity for this cast; the player screen opens from
            // PlayCenter's callback.
            PlayCenter.getInstance().playTrack((Activity) mContext, course, t, () -> {
                PlayAudioActivity.start(mContext);
            });
        } else {
            // A missing course or track shows a centred toast instead of playing.
            ToastUtils.showShortToastCenter(Strings.getString(R.string.string_cannot_find_collected_track));
        }
    }


}

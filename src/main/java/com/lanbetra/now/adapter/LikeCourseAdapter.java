/*
 * Lists liked courses in swipeable rows whose remove icon asks for confirmation in a
 * RemoveLikeDialog before anything happens. The dialog's confirm action only forwards the row's
 * position and course to the listener set through setListener, and the adapter changes no data
 * itself. Each course is drawn by a CourseLevelView tagged with the origin "liking".
 */
package com.lanbetra.now.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.util.EmptyUtils;
import com.lanbetra.now.view.custom.CourseLevelView;
import com.lanbetra.now.view.dialog.RemoveLikeDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LikeCourseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {

    private ItemClickListener listener;

    public LikeCourseAdapter() {
        super(R.layout.layout_course_level_like_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Course itemBean) {
        // Rows whose view or course is reported empty are left unbound.
        if (!EmptyUtils.isNotEmpty(holder.itemView) || !EmptyUtils.isNotEmpty(itemBean))
            return;
        SwipeLayout swipeLayout = holder.getView(R.id.swipeLayout);
        View mRemoveTxt = holder.getView(R.id.remove_img);
        mRemoveTxt.setOnClickListener(v -> {
            RemoveLikeDialog removeLikeDialog = new RemoveLikeDialog(mContext);
            removeLikeDialog.setup(itemBean.getTitle(), v1 -> {
                swipeLayout.l();
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            }, v1 -> {
                if (listener != null) {
                    // The layout position is read when confirm is tapped, so it matches the row's
                    // place at that moment rather than at bind time.
                    listener.onItemClick(holder.getLayoutPosition(), itemBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            }).showDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        CourseLevelView courseView = holder.getView(R.id.course_level_item);
        courseView.setCourseData(itemBean);
        courseView.setCourseOrigin("liking");
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}

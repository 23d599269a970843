/*
 * Shows the courses a user is listening to, with listened-count progress, and can collapse the
 * list to its first few entries. The owner stores the full list with setAllData, then calls
 * showPartData to display it. showAllData toggles between the full list and the preview, and
 * getIsShowPart tells which one is displayed. Tapping a row sends two analytics events and opens
 * course detail with the listening origin.
 */
package com.lanbetra.now.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.hms.HmsAnalytics;
import com.lanbetra.now.util.BaiduStatistics;
import com.lanbetra.now.view.RoundImageView;

import java.util.List;

public class CourseProgressAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {
    /**
     * Number of courses kept in the collapsed preview.
     */
    private int partNum = 2;  //默认显示2个
    private List<Course> mCourse;
    /**
     * Built by List.subList, so it is a view backed by mCourse rather than a copy.
     */
    private List<Course> mCoursePart;
    private boolean isShowPart = false;

    public CourseProgressAdapter() {
        super(R.layout.layout_course_progress_item);
    }

    public void showPartData() {
        // Nothing is displayed unless setAllData ran first.
        if (mCourse == null) return;
        // With 5 courses, the first 2 are shown and the preview flag is set. With exactly 2, the
        // sublist spans the whole list but the flag is still true. With 1, the full list is shown
        // and the flag is false.
        if (partNum <= mCourse.size()) {
            mCoursePart = mCourse.subList(0, partNum);
            isShowPart = true;
            setNewData(mCoursePart);
        } else {
            isShowPart = false;
            setNewData(mCourse);
        }
    }

    public void showAllData() {
        if (mCourse != null) {
            // Toggles the display: the preview switches to the full list, and the full list
            // switches back to the preview built by showPartData.
            if (isShowPart) {
                setNewData(mCourse);
                isShowPart = false;
            } else {
                setNewData(mCoursePart);
                isShowPart = true;
            }
        }
    }

    public boolean getIsShowPart() {
        return isShowPart;
    }

    public void setAllData(List<Course> courseList) {
        // The list is only stored here; nothing changes on screen until showPartData or
        // showAllData runs.
        this.mCourse = courseList;
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        RoundImageView thumbImg = helper.itemView.findViewById(R.id.course_bg_img);
        TextView titleTxt = helper.itemView.findViewById(R.id.course_name_txt);
        ProgressBar progress = helper.itemView.findViewById(R.id.course_progress);
        TextView textProgress = helper.itemView.findViewById(R.id.text_progress);
        // Shows listened over total lessons, for example "3/8".
        textProgress.setText(item.getWas_listen_num() + "/" + item.getSmall_num());
        if (item.getSmall_num() > 0) {
            // Integer maths with the multiply first: 3 of 8 gives 300 / 8 = 37, truncated.
            // Dividing first would give 0 for any partial progress. A zero total skips the
            // division and shows no progress.
            progress.setProgress(item.getWas_listen_num() * 100 / item.getSmall_num());
        } else {
            progress.setProgress(0);
        }
        Group groupPro = helper.itemView.findViewById(R.id.group_pro);
        // Station courses hide the progress group entirely; other rows set it visible again,
        // because recycled views keep the last state.
        if (item.isStation()) {
            groupPro.setVisibility(View.GONE);
        } else {
            groupPro.setVisibility(View.VISIBLE);
        }
        CourseAdapterCommentUtils.setCourseTitleAndRightTag(item, titleTxt);
        CourseAdapterCommentUtils.setCourseThumbImg(mContext, item, thumbImg);
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("course_id", item.getId());
            // Both analytics calls carry the course id and run before the detail page opens.
            HmsAnalytics.getInstance().onEvent("ClickHomeListingCourse", bundle);
            BaiduStatistics.addEventItem(mContext, "home_click_active_listening", "首页点击最近练习", item.getId());
            CourseAdapterCommentUtils.clickOpenCourseDetail(mContext, item, ConsClickOrigin.COURSE_PAGE_ORIGIN_LISTENING);
        });
    }
}

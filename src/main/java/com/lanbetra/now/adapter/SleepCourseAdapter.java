/*
 * Shows a mixed list of Course items. Item type 1 renders a course through SleepCourseItemView,
 * and type 2 renders an ad banner built from the same Course's ad fields. The type comes from each
 * Course's item type, as BaseMultiItemQuickAdapter requires, and any other type leaves the row
 * unbound.
 */
package com.lanbetra.now.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.itemview.SleepCourseItemView;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.view.custom.AdCenterView;

import java.util.List;

public class SleepCourseAdapter extends BaseMultiItemQuickAdapter<Course, BaseViewHolder> {

    /**
     * Passed to each course row's bind, in both of its tag arguments.
     */
    private String sourceTag = "";

    public SleepCourseAdapter(List<Course> data, String sourceTag) {
        super(data);
        this.sourceTag = sourceTag;
        addItemType(1, R.layout.layout_sleep_course_item);
        addItemType(2, R.layout.layout_sleep_ad_item);
    }

    private void convertAd(BaseViewHolder holder, Course course) {
        AdCenterView adView = holder.getView(R.id.ad_view);
        // Copies the ad id, image URL, tag, lesson id and category type from the Course into a new
        // AdResourceBean for the banner view.
        AdResourceBean adResourceBean = new AdResourceBean();
        adResourceBean.setId(course.getAd_id());
        adResourceBean.setImgURL(course.getImgUrl());
        adResourceBean.setTag(course.getTag());
        adResourceBean.setLessionsID(course.getLessionsID());
        adResourceBean.setCategory_type(course.getCategory_type());
        adView.setAdBannerData(adResourceBean);
    }

    private void convertCourse(BaseViewHolder holder, Course course) {
        if (course == null) return;
        SleepCourseItemView sleepCourseItemView = holder.getView(R.id.sleep_course_view);
        sleepCourseItemView.bind(course, sourceTag, sourceTag, holder.getLayoutPosition());
    }

    @Override
    protected void convert(BaseViewHolder holder, Course course) {
        switch (holder.getItemViewType()) {
            case 1:
                convertCourse(holder, course);
                break;
            case 2:
                convertAd(holder, course);
                break;
            default:
                break;
        }
    }
}

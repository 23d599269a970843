/*
 * Binds each course into a CourseLandView and tags it with the origin string given at
 * construction. This lets one adapter class serve several lists that differ only in that origin.
 */
package com.lanbetra.now.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.view.custom.CourseLandView;

public class CourseStyle2Adapter extends BaseQuickAdapter<Course, BaseViewHolder> {
    private String origin;

    public CourseStyle2Adapter(String origin) {
        super(R.layout.layout_collect_course_item);
        this.origin =origin;
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        CourseLandView courseBaseItemView = helper.getView(R.id.course_land_item);
        courseBaseItemView.setCourseData(item);
        courseBaseItemView.setCourseOrigin(origin);
    }
}

/*
 * Binds courses into CourseLevelView rows, passing each view the category names, parent type, row
 * index, med type title, origin and location. When built with a swipeMode, it uses the swipe
 * layout and wires a remove button. The button drops the item from the data, redraws the list and
 * reports the course id to removeListener. The other constructors leave swipeMode at -1, which
 * skips that wiring.
 */
package com.lanbetra.now.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.util.EmptyUtils;
import com.lanbetra.now.view.custom.CourseLevelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CourseVLStyleAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {

    /**
     * 上级分类名称
     */
    private String categoryName = "";
    private String parentCategoryName = "";

    /**
     * 子分类
     */
    private String parentType = "";


    private String courseOrigin;

    private String location;

    private String medTypeTitle = "";

    /**
     * -1 means no remove handling. Any other value makes convert wire the remove button.
     */
    private int swipeMode = -1;

    public CourseVLStyleAdapter(String courseOrigin) {
        super(R.layout.item_recommend_normal_course);
        this.courseOrigin = courseOrigin;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        if(EmptyUtils.isNotEmpty(helper.itemView) && EmptyUtils.isNotEmpty(item)) {
            if (swipeMode != -1) {
                // Removes by object rather than by position, so the tap removes the right course
                // even after earlier removals have shifted positions.
                helper.getView(R.id.remove_img).setOnClickListener(v -> {
                    getData().remove(item);
                    // A full redraw refreshes the index of every later row, since each row's index
                    // is taken from its layout position at bind.
                    notifyDataSetChanged();
                    // removeListener is called without a null check, so it must be set whenever
                    // swipe mode is on.
                    removeListener.onItemClick(item.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            CourseLevelView courseLevelView = (CourseLevelView) helper.getView(R.id.course_level_item);
            courseLevelView.setCategoryName(categoryName);
            courseLevelView.setParentType(parentType);
            // The index passed is the holder's layout position at bind time.
            courseLevelView.setIndex(helper.getLayoutPosition());
            courseLevelView.setMedTypeTitle(medTypeTitle);
            courseLevelView.setCourseData(item);
            courseLevelView.setCourseOrigin(courseOrigin);
            courseLevelView.setParentCategoryName(parentCategoryName);
            courseLevelView.setLocation(location);
        }
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    private PositionClickListener removeListener;
    public void setRemoveListener(PositionClickListener removeListener) {
        this.removeListener = removeListener;
    }

    public CourseVLStyleAdapter(String courseOrigin, int swipeMode) {
        super(R.layout.item_recommend_normal_course_swipe_start);
        this.courseOrigin = courseOrigin;
        this.swipeMode = swipeMode;
    }

    /**
     * Leaves courseOrigin and location null and uses the non-swipe layout.
     */
    public CourseVLStyleAdapter() {
        super(R.layout.item_recommend_normal_course);
    }

}

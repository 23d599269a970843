/*
 * Binds each course to a row with its thumbnail and title, and shows a "completed" badge only in
 * plan mode, for courses whose completion status equals the plan-complete constant. The one mode
 * flag also decides what a tap does. In plan mode the registered item-click listener is called.
 * Otherwise the product detail screen opens directly.
 */
package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ProductDetailActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.RoundImageView;

/**
 * 课程列表
 */
public class CourseStyle3Adapter extends BaseQuickAdapter<Course, BaseViewHolder> {

    /**
     * Read on every bind and again at tap time. Defaults to false, so rows open the detail screen
     * and keep the badge hidden.
     */
    private boolean isPlanCourse = false;

    public CourseStyle3Adapter() {
        super(R.layout.layout_mind_style_scene);
    }

    /**
     * Does not rebind rows already on screen: tap handling follows the new value at once, but
     * badges change only after the list is refreshed.
     */
    public void setPlanCourse(boolean planCourse) {
        isPlanCourse = planCourse;
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        TextView planCompletedTxt = helper.getView(R.id.plan_completed_txt);
        RoundImageView courseBgImg = helper.getView(R.id.course_bg_img);
        TextView courseNameTxt = helper.getView(R.id.course_name_txt);
        RelativeLayout courseItemLly = helper.getView(R.id.course_item_lly);

        ImageLoader.loadImageUrl(mContext, item.getThumb_img(), courseBgImg);
        courseNameTxt.setText(item.getTitle());

        // Both branches set the visibility, so a recycled row does not keep a badge from the
        // course it showed before.
        if(isPlanCourse && ConsCommon.PLAN_STATUS_COMPLETE.equals(item.getComplete_status())){
            planCompletedTxt.setVisibility(View.VISIBLE);
        }else {
            planCompletedTxt.setVisibility(View.GONE);
        }
        courseItemLly.setOnClickListener(view -> {
            if (isPlanCourse) {
                if (getOnItemClickListener() != null) {
                    // The course id, not the row position, goes in the listener's position
                    // argument, so plan-mode listeners must treat that value as an id.
                    getOnItemClickListener().onItemClick(this, helper.itemView, item.getId());
                }
            } else {
                // Passes the course id and its single-course flag straight to the detail screen,
                // bypassing any item-click listener.
                ProductDetailActivity.openActivity(mContext, Integer.valueOf(item.getId()), item.isSingleCourse());
            }
        });
    }
}

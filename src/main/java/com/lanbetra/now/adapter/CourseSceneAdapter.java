/*
 * Shows courses as image-and-title tiles in one of two modes. In plan mode, a course whose status
 * equals the complete constant shows a completion label, and a tap goes to the item click
 * listener. Outside plan mode, a tap opens the product detail page directly.
 */
package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.RoundImageView;

public class CourseSceneAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {
    /**
     * Mode flag read during binding. Changing it does not refresh rows already on screen; they
     * pick up the new mode only when rebound.
     */
    private boolean isPlanCourse = false;

    public CourseSceneAdapter() {
        super(R.layout.layout_mind_style_scene);
    }

    public void setPlanCourse(boolean planCourse) {
        isPlanCourse = planCourse;
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        TextView completeTxt = helper.getView(R.id.plan_completed_txt);
        RoundImageView scenceImg = helper.getView(R.id.track_bg_img);
        final TextView scenceNameTxt = helper.getView(R.id.text_section);
        RelativeLayout mLayoutBody = helper.getView(R.id.course_item_lly);
        ImageLoader.loadImageUrl(mContext, item.getThumb_img(), scenceImg);
        scenceNameTxt.setText(item.getTitle());
        // The constant is on the left, so a null status just counts as not complete.
        if (isPlanCourse && ConsCommon.PLAN_STATUS_COMPLETE.equals(item.getComplete_status())){
            completeTxt.setVisibility(View.VISIBLE);
        }else {
            // Hiding the label explicitly matters because recycled tiles keep the visibility they
            // had before.
            completeTxt.setVisibility(View.GONE);
        }

        mLayoutBody.setOnClickListener(v -> {
            if (isPlanCourse){
                if (getOnItemClickListener() != null) {
                    // The third argument is the course id, not the adapter position, so the
                    // listener must treat it as an id.
                    getOnItemClickListener().onItemClick(this, helper.itemView, item.getId());
                }
            }else {
                ProductDetailActivity.startDetailPageWithOption(mContext, Integer.valueOf(item.getId()), item.isSingleCourse(), item.getPage_id(), item.getCategory_id());
            }
        });
    }

}

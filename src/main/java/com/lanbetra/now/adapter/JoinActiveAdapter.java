/*
 * Shows the activities the user has joined as image tiles. A tap logs an analytics event with the
 * item id. Train-type items with a positive course id then open the training screen. Every other
 * item passes its type and URL to CommonUtil's banner or web-view routing.
 */
package com.lanbetra.now.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.train.TrainingActivity;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.util.BaiduStatistics;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.RoundImageView;

public class JoinActiveAdapter extends BaseQuickAdapter<FoundCourse, BaseViewHolder> {

    public JoinActiveAdapter() {
        super(R.layout.layout_user_join_active_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoundCourse item) {
        // A null item returns early, leaving a recycled row with its previous image and click
        // listener.
        if (item == null) {
            return;
        }
        RoundImageView joinItemImg = holder.itemView.findViewById(R.id.join_item_img);
        ImageLoader.loadImageUrl(mContext, item.getImg(), joinItemImg);
        holder.itemView.setOnClickListener(v -> {
            BaiduStatistics.addEventItem(mContext, "home_click_active_joining", "首页点击正在参加的活动", item.getId());
            // Both conditions are needed: a "train" item with course id 0 or below falls back to
            // URL routing. The constant on the left keeps a null type from throwing.
            if ("train".equals(item.getType_course()) && item.getCourse_id() > 0) {
                TrainingActivity.start(mContext, item.getTitle(), item.getCourse_id(), item.getPage_id(), item.getCategory_id());
            } else {
                CommonUtil.goNextBannerOrWebView(mContext, item.getType(), item.getUrl(), null, null);
            }
        });
    }

}

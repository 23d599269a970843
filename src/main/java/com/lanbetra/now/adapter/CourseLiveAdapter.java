/*
 * Binds live-course discovery cards with a cover, title, remaining count, activity description and
 * a sign label. A card is greyed out when its activity title equals the localized "already ended"
 * string. Tapping a card routes through BannerRouter with the item's type, URL, page id and
 * category id.
 */
package com.lanbetra.now.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.base_adapter.BaseRcViewHolder;
import com.lanbetra.now.adapter.holder.ViewHolderHelper;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.util.BannerRouter;
import com.lanbetra.now.util.GlideImageHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CourseLiveAdapter extends BaseQuickAdapter<FoundCourse, BaseRcViewHolder> {

    private boolean withSpacing = true;

    public CourseLiveAdapter(@Nullable List<FoundCourse> data) {
        super(R.layout.item_found_course_live, data);
    }

    @Override
    protected void convert(BaseRcViewHolder helper, FoundCourse item) {
        ViewHolderHelper.setSectionVisibility(helper, getData().size(), R.id.top_space, R.id.bottom_space, withSpacing);
        RoundedImageView courseLiveImage = helper.itemView.findViewById(R.id.course_live_bg_img);
        GlideImageHelper.loadUrl(mContext, item.getImg(), courseLiveImage);
        helper.setText(R.id.course_live_title, item.getTitle());
        helper.setText(R.id.course_live_count_txt, item.getShengyu());
        helper.setText(R.id.course_live_over_time_txt, item.getActive_description());
        // The subtitle fills the sign label first, and a non-empty active title then replaces that
        // text.
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            helper.setText(R.id.course_live_sign_txt, item.getSubtitle());
            helper.setVisible(R.id.course_live_sign_txt, true);
        } else {
            helper.setText(R.id.course_live_sign_txt, "");
            helper.setVisible(R.id.course_live_sign_txt, false);
        }
        if (!TextUtils.isEmpty(item.getActive_title())) {
            helper.setText(R.id.course_live_sign_txt, item.getActive_title());
        }

        // This check sets the final visibility and overrides the subtitle branch. With an empty
        // subtitle and an active title other than the ended string, the label shows the active
        // title. When the title equals the ended string, the label hides and the grey overlay
        // appears. When both fields are empty, the label is visible with empty text.
        if (MyApplication.getContext().getString(R.string.string_already_end).equals(item.getActive_title())) {
            helper.setVisible(R.id.course_live_sign_txt, false);
            helper.setVisible(R.id.item_live_grey_bg_lly, true);
        } else {
            helper.setVisible(R.id.course_live_sign_txt, true);
            helper.setVisible(R.id.item_live_grey_bg_lly, false);
        }
        helper.itemView.setOnClickListener(v -> {
            // The route entity carries the item's type, URL, page id and category id. BannerRouter
            // decides from these whether to open a banner target or a web view.
            BannerRouter.goNextBannerOrWebView(mContext, new CommonRouteEntity(item.getType(), item.getUrl(), item.getPage_id(), item.getCategory_id()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Starts with no data and takes its spacing choice from the argument.
     */
    public CourseLiveAdapter(boolean hasSpacing) {
        super(R.layout.item_found_course_live);
        this.withSpacing = hasSpacing;
    }
}

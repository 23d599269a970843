/*
 * Shows article cards with an image, title and subtitle. Tapping a card opens its URL in
 * WebViewActivity, and top and bottom spacers are toggled from the list size and the spacing flag.
 */
package com.lanbetra.now.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.adapter.holder.ViewHolderHelper;
import com.lanbetra.now.bean.NowArticle;
import com.lanbetra.now.util.GlideImageHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CourseArticleAdapter extends BaseQuickAdapter<NowArticle, BaseViewHolder> {

    private boolean withSpacing = true;

    public CourseArticleAdapter(@Nullable List<NowArticle> data) {
        super(R.layout.item_found_now_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NowArticle item) {
        ViewHolderHelper.setSectionVisibility(helper, getData().size(), R.id.top_space, R.id.bottom_space, withSpacing);
        RoundedImageView courseArticleImage = helper.itemView.findViewById(R.id.course_article_bg_img);
        // The image loads with the application context, so Glide ties the request to the app's
        // lifetime rather than to the hosting screen.
        GlideImageHelper.loadUrl(MyApplication.getContext(), item.getImage(), courseArticleImage);
        helper.setText(R.id.course_article_title, item.getTitle());
        helper.setText(R.id.course_article_subtitle_txt, item.getSubtitle());
        helper.getView(R.id.course_article_lly).setOnClickListener(v -> {
            // The activity is launched with the adapter's own context and the article URL.
            WebViewActivity.launch(mContext, item.getUrl(), null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Starts with no data and takes its spacing choice from the argument.
     */
    public CourseArticleAdapter(boolean hasSpacing) {
        super(R.layout.item_found_now_article);
        this.withSpacing = hasSpacing;
    }
}

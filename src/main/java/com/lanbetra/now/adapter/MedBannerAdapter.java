/*
 * Each row takes a whole list of ad resources and shows it in one banner view. The banner's setup
 * is done entirely by AdBannerUtils.setupBanner, which is called again on every bind with a null
 * argument and both flags false.
 */
package com.lanbetra.now.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.util.AdBannerUtils;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 冥想banner adapter.
 */
public class MedBannerAdapter extends BaseQuickAdapter<List<AdResourceBean>, BaseViewHolder> {

    public MedBannerAdapter() {
        super(R.layout.layout_banner_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, List<AdResourceBean> adResourceBeans) {
        Banner mLatestBanner = holder.getView(R.id.banner);
        AdBannerUtils.setupBanner(mLatestBanner, adResourceBeans, mContext,
                null, false, false);
    }
}

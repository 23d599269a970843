/*
 * Shows each ad resource in an AdCenterView, one row per item. The constructor is package-private,
 * so it can only be created inside this package.
 */
package com.lanbetra.now.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.view.custom.AdCenterView;

public class CourseAdAdapter extends BaseQuickAdapter<AdResourceBean, BaseViewHolder> {
    CourseAdAdapter() {
        super(R.layout.layout_med_ad_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdResourceBean item) {
        AdCenterView adView = helper.getView(R.id.ad_view);
        adView.setAdBannerData(item);
    }
}

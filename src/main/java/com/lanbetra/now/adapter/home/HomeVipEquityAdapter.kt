/*
 * Binds each HomeVipEquity to a row by loading its image URL through GlideImageHelper and setting
 * its title text.
 */
package com.lanbetra.now.adapter.home

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.HomeVipEquity
import com.lanbetra.now.util.GlideImageHelper

/**
 * VIP会员权益
 */
class HomeVipEquityAdapter :
        BaseQuickAdapter<HomeVipEquity, BaseViewHolder>(R.layout.layout_home_vip_equity) {
    override fun convert(helper: BaseViewHolder, equity: HomeVipEquity?) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        // A null item leaves the recycled icon and title showing whatever the previous binding
        // set.
        equity?.run {
            GlideImageHelper.loadUrl(mContext, image, ivIcon)
            tvTitle.text = title
        }
    }
}

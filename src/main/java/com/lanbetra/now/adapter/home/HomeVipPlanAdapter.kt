/*
 * Binds rows of a String list, but never reads the string's value. Every non-null item shows the
 * same fixed background image, label and titles, and tapping a row shows a toast.
 */
package com.lanbetra.now.adapter.home

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 会员计划
 */
class HomeVipPlanAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_home_vip_plan) {

    override
    fun convert(holder: BaseViewHolder, item: String?) {
        //背景图片
        val rivBgImg = holder.getView<RoundedImageView>(R.id.rivBgImg)
        //标签文本
        val stvLabel = holder.getView<SuperTextView>(R.id.stvLabel)
        //计划名称
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<AppCompatTextView>(R.id.tvSubTitle)
        // Null items skip all binding, so their views keep their earlier content and click
        // listener.
        item?.run {
            GlideImageHelper.loadUrl(
                mContext,
                "https://images.unsplash.com/photo-1648526561849-bd2862f540c5?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=764&q=80",
                rivBgImg
            )
            stvLabel.text = "完成计划8次"
            tvTitle.text = "计划名称在这里在这里"
            tvSubTitle.text = "计划名称在这里在这里"
            // Set again on every bind, replacing the previous listener on the recycled row.
            holder.itemView.setOnClickListener { ToastUtil.showToast("跳转会员计划") }
        }
    }
}

/*
 * Binds a recommended membership plan card: cover image, title, subtitle, description and a
 * day-based progress view, with a pulsing start button. Tapping anywhere on the card passes the
 * plan's tag, lessionsID, page_id and category_id to BannerRouter.goNextBannerOrWebView.
 */
package com.lanbetra.now.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.hi.dhl.jprogressview.JProgressView
import com.lanbetra.now.R
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.ext.pulseAnimator
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

class HomeRecommendVipPlanAdapter :
    BaseQuickAdapter<PageRouteData, BaseViewHolder>(R.layout.layout_home_recommend_vip_plan_adapter) {
    override fun convert(holder: BaseViewHolder, item: PageRouteData) {
        val rivImg = holder.getView<RoundedImageView>(R.id.rivImg)
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tvTitle)
        val stvBtnStart = holder.getView<SuperTextView>(R.id.stvBtnStart)
        val tvSubTitle = holder.getView<AppCompatTextView>(R.id.tvSubTitle)
        val jpvProgress = holder.getView<JProgressView>(R.id.jpvProgress)
        val tvContent = holder.getView<AppCompatTextView>(R.id.tvContent)

        GlideImageHelper.loadUrl(mContext, item.imgURL, rivImg)
        tvTitle.text = item.title
        tvSubTitle.text = item.sub_title
        // Finished and total day counts are passed to the progress view before s() is called.
        jpvProgress.p(item.finish_days)
        jpvProgress.o(item.total_days)
        jpvProgress.s()
        tvContent.text = item.description

        // Runs on every bind, including each rebind of a recycled card.
        stvBtnStart.pulseAnimator()
        holder.itemView.setOnClickListener {
            // The context is taken from the clicked view at click time.
            BannerRouter.goNextBannerOrWebView(
                it.context, CommonRouteEntity(
                    item.tag, item.lessionsID, item.page_id, item.category_id
                )
            )
        }
    }
}

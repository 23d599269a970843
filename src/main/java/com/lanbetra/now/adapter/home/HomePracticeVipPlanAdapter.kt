/*
 * Binds one member-plan card per PageRouteData, with a background image and an action button whose
 * text depends on the plan's status. A tap passes plan_id and the item to the callback given to
 * the constructor, which owns the navigation, and then logs a plan-click event.
 */
package com.lanbetra.now.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.databinding.LayoutViewHomePracticeVipPlanBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.GlideImageHelper

class HomePracticeVipPlanAdapter(private val mClickVipPlanAction: (planId: Int, entity: PageRouteData) -> Unit) : BaseQuickAdapter<PageRouteData, BaseViewHolder>(R.layout.layout_view_home_practice_vip_plan) {

    override fun convert(holder: BaseViewHolder, item: PageRouteData) {
        val binding = holder.bindViewBinding(LayoutViewHomePracticeVipPlanBinding::bind)
        GlideImageHelper.loadUrl(mContext, item.getImgURL(), binding.backgroundImage)
        // A status of 0 or 2 gives "start practicing" or "practice again", and 1 gives "keep
        // practicing". Any other value, e.g. 3, falls back to the start text.
        binding.actionButton.text = when(item.status){
            0 -> mContext.getString(R.string.string_start_practicing)
            1 -> mContext.getString(R.string.string_keep_practicing_txt)
            2 -> mContext.getString(R.string.string_practice_again)
            else -> mContext.getString(R.string.string_start_practicing)
        }
        binding.root.setOnClickListener {
            // The callback runs before tracking, so any navigation it starts comes before the
            // event is logged.
            mClickVipPlanAction.invoke(item.plan_id, item)
            BuriedPointTracker.homeMyPlanClick(
                item.title,
                item.plan_id,
                mContext.getString(R.string.string_practice_page_all_member_programs_txt)
            )
        }
    }
}

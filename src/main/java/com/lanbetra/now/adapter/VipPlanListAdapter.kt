/*
 * Binds plan cards that show a background image and a button label chosen from the plan's status,
 * and forwards taps to the caller's callback. On each tap the callback receives the plan id and
 * the whole route data. The click is then logged to BuriedPointTracker with the plan title, the
 * plan id and the member program list label, and finally recorded for autotrack.
 */
package com.lanbetra.now.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.databinding.LayoutItemVipPlanListBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class VipPlanListAdapter(
    private val mClickVipPlanAction: (planId: Int, routeData: PageRouteData) -> Unit
) : BaseQuickAdapter<PageRouteData, BaseViewHolder>(R.layout.layout_item_vip_plan_list) {

    override fun convert(holder: BaseViewHolder, item: PageRouteData) {
        val binding = holder.bindViewBinding(LayoutItemVipPlanListBinding::bind)
        GlideImageHelper.loadUrl(mContext, item.imgURL, binding.rivImgBg)

        // 设置按钮文案
        binding.stvBtn.text = when (item.status) {
            // Status 1 maps to string_keep_practicing_txt and 2 maps to string_practice_again.
            // Status 0 and any other value, such as 5, fall back to string_start_practicing.
            0 -> mContext.getString(R.string.string_start_practicing)
            1 -> mContext.getString(R.string.string_keep_practicing_txt)
            2 -> mContext.getString(R.string.string_practice_again)
            else -> mContext.getString(R.string.string_start_practicing)
        }

        // The callback runs before both analytics calls, so an exception thrown in it skips the
        // logging.
        binding.root.setOnClickListener { view ->
            mClickVipPlanAction.invoke(item.plan_id, item)
            BuriedPointTracker.homeMyPlanClick(
                item.title,
                item.plan_id,
                mContext.getString(R.string.string_member_program_List_txt),
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}

/*
 * Binds each category entry in a grid to an icon, a title and a tap handler. On tap, the entry
 * either routes through RouteUtils or opens CourseListActivity, and the tap is then recorded with
 * BuriedPointTracker.
 */
package com.lanbetra.now.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.DiscoverCategory
import com.lanbetra.now.bean.MedTypeTitle
import com.lanbetra.now.databinding.LayoutViewHomePracticeItemRvGridBtnBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.RouteUtils

class HomePracticeConvenientEntranceItemRvAdapter : BaseQuickAdapter<DiscoverCategory, BaseViewHolder>(R.layout.layout_view_home_practice_item_rv_grid_btn) {

    override fun convert(holder: BaseViewHolder, item: DiscoverCategory) {
        item.let {
            var binding = holder.bindViewBinding(LayoutViewHomePracticeItemRvGridBtnBinding::bind)
            GlideImageHelper.loadUrl(mContext, it.icon_url_new, binding.imageView)
            binding.contentText.text = it.title
            // The listener captures the item and the holder, so the position passed to tracking is
            // read when the tap happens, not when the row was bound.
            binding.root.setOnClickListener { v ->
                openCategory(it, holder)
            }
        }
    }

    private fun openCategory(discoverCategory: DiscoverCategory, holder: BaseViewHolder) {
        try {
            discoverCategory.let {
                // Only func_type 1 goes through RouteUtils, with the row's routing fields and the
                // convenient-entrance label. Any other value, 0 included, opens the course list
                // and uses cat_id as the id.
                if (it.func_type == 1) {
                    RouteUtils.navigate(
                        mContext,
                        it.type, it.id, it.title, it.jump_url, it.page_id, it.category_id, mContext.getString(R.string.string_home_practice_page_convenient_entrance)
                    )
                } else {
                    var medTypeTitle = MedTypeTitle<Any>().apply {
                        this.title = it.title
                        this.id = it.cat_id
                    }
                    CourseListActivity.start(
                        mContext,
                        1,
                        medTypeTitle, it.page_id, it.category_id
                    )
                }
                // Tracking sits after navigation inside the try, so a throw while navigating skips
                // it.
                BuriedPointTracker.practicePageQuickEntranceClick(it.title, holder.layoutPosition, 0, "")
            }
        } catch (e: Throwable) {
            // Any Throwable is caught and only logged, so a failed tap neither crashes nor shows
            // anything to the user.
            AppLogger.logErrorWithTag("TAG", "===e:" + e.message + "====")
        }
    }
}

/*
 * Shows discover category entries as an icon, title and subtitle, and makes each row's tap either
 * go through RouteUtils or open the course list in mode 1. After the tap's navigation returns, it
 * records an analytics event. Anything thrown while handling the tap is caught and logged instead
 * of crashing.
 */
package com.lanbetra.now.adapter.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.DiscoverCategory
import com.lanbetra.now.bean.MedTypeTitle
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.RouteUtils

class HomeRecommendDiscoverCategoryAdapter : BaseQuickAdapter<DiscoverCategory, BaseViewHolder>(R.layout.layout_home_recommend_discover_category) {

    override fun convert(helper: BaseViewHolder, item: DiscoverCategory?) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvSubtitle = helper.getView<TextView>(R.id.tv_subtitle)
        // A null item leaves the recycled views and any earlier click listener as they were.
        item?.run {
            GlideImageHelper.loadUrl(mContext, large_icon, ivIcon)
            tvTitle.text = title
            tvSubtitle.text = subtitle
            helper.itemView.setOnClickListener {
                try {
                    // A func_type of 1 routes through type, id and jump_url and passes the
                    // convenient-entrance label. Any other value opens the course list with a
                    // MedTypeTitle built from title and cat_id.
                    if (func_type == 1) {
                        RouteUtils.navigate(mContext, type, id, title, jump_url, page_id, category_id, mContext.getString(R.string.string_home_page_convenient_entrance))
                    } else {
                        val medTypeTitle = MedTypeTitle<Any>()
                        medTypeTitle.title = title
                        medTypeTitle.id = cat_id
                        CourseListActivity.start(mContext, 1, medTypeTitle, page_id, category_id)
                    }
                    // Runs only after navigation returns without an exception. It reads
                    // layoutPosition at tap time, so the position reflects the current layout
                    // rather than the position at bind time.
                    BuriedPointTracker.quickEntryClick(title, helper.layoutPosition)
                } catch (e: Throwable) {
                    AppLogger.logErrorWithTag("TAG", "===e:${e.message}====")
                }
            }
        }
    }
}

/*
 * Fills the hot-search ranking list. Each row shows its rank, with a color chosen by rank, plus
 * the keyword and an icon loaded by GlideImageHelper. Tapping a row sends the keyword, id and
 * search type to the search view model.
 */
package com.lanbetra.now.activity.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.HotSearch
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HotSearchAdapter(private val viewModel: SearchViewModel) :
    BaseQuickAdapter<HotSearch, BaseViewHolder>(R.layout.layout_hot_search_item) {
    /**
     * Nothing in this class changes it, so every tap sends search type 0.
     */
    private var searchType = 0

    override fun convert(helper: BaseViewHolder, item: HotSearch) {
        // layoutPosition counts from 0, so the first row shows 1. Ranks 1 and 2 get their own
        // colors, and any later rank, such as 5, gets the shared color.
        val index = helper.layoutPosition + 1
        val indexTextView = helper.getView<TextView>(R.id.hot_search_index)
        indexTextView.text = index.toString()
        when (index) {
            1 -> indexTextView.setTextColor(mContext.resources.getColor(R.color.hot_search_first))
            2 -> indexTextView.setTextColor(mContext.resources.getColor(R.color.hot_search_second))
            else -> indexTextView.setTextColor(mContext.resources.getColor(R.color.hot_search_other))
        }
        helper.getView<TextView>(R.id.hot_search_keyword).text = item.keyword
        GlideImageHelper.loadUrl(mContext, item.icon, helper.getView<ImageView>(R.id.hot_search_tag))
        helper.itemView.setOnClickListener { v: View ->
            val keywordMy: String = item.keyword
            // The search goes to the view model the adapter was built with.
            viewModel.search(keywordMy, item.id, searchType)
            // The click is reported to analytics after the search call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}

/*
 * Shows one card per outer item, where each item is itself a list of HomeCourse rendered as a
 * nested four-column grid through HomeCourseAdapter; the card's grid, decoration and adapter are
 * set again each time the card is bound.
 */
package com.lanbetra.now.adapter.home

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.HomeCourse
import com.lanbetra.now.databinding.LayoutHomeRecommendCourseBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.DisplayUtils

class HomeRecommendCourseAdapter : BaseQuickAdapter<MutableList<HomeCourse>, BaseViewHolder>(R.layout.layout_home_recommend_course) {
    /**
     * One decoration is shared by every card's grid and built lazily, so its dp-to-px conversions
     * run on first use.
     */
    private val itemDecoration by lazy {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(11f), DisplayUtils.dpToPx(5f),
            DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(0f), DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(12f)
        )
    }

    override fun convert(viewHolder: BaseViewHolder, courses: MutableList<HomeCourse>) {
        val binding: LayoutHomeRecommendCourseBinding = viewHolder.bindViewBinding(LayoutHomeRecommendCourseBinding::bind)

        val recyclerView = binding.recyclerView
        recyclerView.run {
            // The remove before the add keeps a recycled card from stacking a second copy of the
            // same decoration.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
            // The grid gets a new layout manager and adapter on every bind. Four columns means six
            // courses lay out as a row of four and then a row of two.
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = HomeCourseAdapter(courses)
        }
    }
}

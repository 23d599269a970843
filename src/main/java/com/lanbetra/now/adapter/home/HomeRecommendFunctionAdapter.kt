/*
 * Shows each item, a list of home categories, as a horizontal inner list whose header view slides
 * as that list scrolls. convert binds a row, resets the inner RecyclerView's decoration, layout
 * manager, adapter and scroll listener, and stores that RecyclerView in a field shared by all
 * rows. scrollToStart and scrollToEnd then act on whichever inner list was bound last.
 */
package com.lanbetra.now.adapter.home

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.layoutmanager.SmoothScrollingLinearLayoutManager
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.databinding.LayoutHomeRecommendFunctionCategoryBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.DisplayUtils

class HomeRecommendFunctionAdapter:
    BaseQuickAdapter<List<HomeCategory>, BaseViewHolder>(R.layout.layout_home_recommend_function_category) {

    /**
     * The dp values are converted once, on first bind, and this one instance is reused by every
     * row the adapter binds.
     */
    private val itemDecoration by lazy {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(15F), DisplayUtils.dpToPx(15F), DisplayUtils.dpToPx(15F),
            DisplayUtils.dpToPx(0F), DisplayUtils.dpToPx(15F), DisplayUtils.dpToPx(0F)
        )
    }

    override fun convert(viewHolder: BaseViewHolder, homeCategorys: List<HomeCategory>) {
        val binding = viewHolder.bindViewBinding(LayoutHomeRecommendFunctionCategoryBinding::bind)

        // Overwritten on each bind, so the scroll methods below target the most recently bound
        // row.
        recyclerView = binding.recyclerView

        with(binding.recyclerView) {
            // Removing the same instance first keeps a recycled row from gaining a second copy of
            // the spacing on rebind.
            this.removeItemDecoration(itemDecoration)
            this.addItemDecoration(itemDecoration)
            layoutManager = SmoothScrollingLinearLayoutManager(mContext)
            adapter = HomeCategoryAdapter(homeCategorys)
            // Drops the listener from an earlier bind, which still holds the binding it was
            // created with.
            clearOnScrollListeners()
            addOnScrollListener(ScrollIndicatorListener(binding))
        }
    }

    private var recyclerView: RecyclerView? = null

    class ScrollIndicatorListener(private val binding: LayoutHomeRecommendFunctionCategoryBinding) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val maxTranslation = binding.headerView.width.toFloat()
            val scrollOffset = recyclerView.computeHorizontalScrollOffset().toFloat()
            val range = (recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()).toFloat()
            // With a header 100 px wide, an offset of 150, a range of 600 and an extent of 300,
            // the header moves 100 × 150 / 300 = 50 px. It reaches its full width at the end of
            // the list.
            val translationX = maxTranslation * (scrollOffset / range)

            binding.headerView.translationX = translationX
        }

    }


    // ── Public scroll API ────────────────────────────────────────────────────

    /** 平滑滚动到第一个 item */
    fun scrollToStart() {
        // Checked against this adapter's data because the stored RecyclerView stays null until
        // some row is bound.
        if (data.size > 0) recyclerView?.smoothScrollToPosition(0)
    }

    /** 平滑滚动到最后一个 item */
    fun scrollToEnd() {
        // The last item is that of the bound inner list, whose count differs from this adapter's.
        val count = recyclerView?.adapter?.itemCount ?: 0
        if (data.size > 0 && count > 0) recyclerView?.smoothScrollToPosition(count - 1)
    }
}

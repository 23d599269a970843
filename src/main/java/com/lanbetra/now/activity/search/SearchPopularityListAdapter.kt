/*
 * Shows each row of the search popularity list as a horizontal nested RecyclerView, with the whole
 * list of category entries for that row as one item. Each bind gives the row a fresh
 * SearchPopularityListContentAdapter holding those entries. One lazily built spacing decoration is
 * shared by every row this adapter binds.
 */
package com.lanbetra.now.activity.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.CategoryNavigationEntity
import com.lanbetra.now.databinding.LayoutSearchPopularityListBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.DisplayUtils
import kotlin.LazyThreadSafetyMode

class SearchPopularityListAdapter :
    BaseQuickAdapter<List<CategoryNavigationEntity.CategoryListEntity>, BaseViewHolder>(R.layout.layout_search_popularity_list) {

    /**
     * Built on first bind and reused for every row. NONE skips locking, which holds only while it
     * is first read from a single thread.
     */
    private val itemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(14f),
            DisplayUtils.dpToPx(14f),
            DisplayUtils.dpToPx(20f),
            0,
            DisplayUtils.dpToPx(20f),
            0
        )
    }

    override fun convert(holder: BaseViewHolder, item: List<CategoryNavigationEntity.CategoryListEntity>) {

        holder.bindViewBinding(LayoutSearchPopularityListBinding::bind).apply {
            // A new layout manager is set on every bind and replaces the one a recycled holder
            // still carries. A prefetch count of 4 lets the nested list prepare four cards when
            // the parent prefetches this row.
            recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 4
            }


            // A fresh content adapter per bind keeps cards from an earlier row out of a recycled
            // view.
            val mAdapter = SearchPopularityListContentAdapter()
            // Removing before adding keeps a reused holder from holding the same decoration twice,
            // which would double its offsets.
            recyclerView.removeItemDecoration(itemDecoration)
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = mAdapter
            mAdapter.setNewData(item)
        }
    }
}

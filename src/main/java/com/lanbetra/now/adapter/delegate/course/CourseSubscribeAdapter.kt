/*
 * Shows the course's subscribe options as a horizontal list nested in one detail row. Each bind
 * reuses a single spacing decoration and a single SubscribeAdapter, attaches both to the row's
 * payWayList and hands the adapter that row's list.
 */
package com.lanbetra.now.adapter.delegate.course

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.SubscribeAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutCourseDetailSubscribeBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.DisplayUtils

class CourseSubscribeAdapter :
    BaseQuickAdapter<List<Subscribe>, BaseViewHolder>(R.layout.layout_course_detail_subscribe) {
    /**
     * Six dp values converted to pixels once, when this adapter is constructed.
     */
    private val itemDecoration: GridSpacingItemDecoration = GridSpacingItemDecoration(
        DisplayUtils.dpToPx(12f),
        DisplayUtils.dpToPx(0f),

        DisplayUtils.dpToPx(16f),
        DisplayUtils.dpToPx(16f),

        DisplayUtils.dpToPx(16f),
        DisplayUtils.dpToPx(16f)
    )
    /**
     * Readable from outside but never reassigned outside this class, so callers reach the same
     * instance that holds the bound subscribes.
     */
    var subscribeAdapter: SubscribeAdapter = SubscribeAdapter()
        private set

    override fun convert(viewHolder: BaseViewHolder, item: List<Subscribe>) {
        val subscribeBinding = viewHolder.bindViewBinding(LayoutCourseDetailSubscribeBinding::bind)

        subscribeBinding.payWayList.let {
            // Removing first keeps repeated binds of the same RecyclerView from adding the spacing
            // twice.
            it.removeItemDecoration(itemDecoration)
            it.addItemDecoration(itemDecoration)
        }

        subscribeBinding.payWayList.let {
            // A fresh horizontal LinearLayoutManager replaces the old one on each bind.
            it.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = subscribeAdapter
            subscribeAdapter.setSubscribes(item)
        }
    }
}

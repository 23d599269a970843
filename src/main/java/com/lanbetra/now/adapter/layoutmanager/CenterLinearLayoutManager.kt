/*
 * Routes smooth scrolling of a linear list, horizontal and non-reversed by default, through a
 * CenterSmoothScroller aimed at the requested position.
 */
package com.lanbetra.now.adapter.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 尝试实现滚动到中心
 */
class CenterLinearLayoutManager(
    context: Context?, orientation: Int = HORIZONTAL, reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?, state: RecyclerView.State?,  position: Int
    ) {
        // The state argument is unused, and a null RecyclerView passes a null context to the
        // scroller.
        val smoothScroller = CenterSmoothScroller(recyclerView?.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}

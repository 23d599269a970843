/*
 * Linear layout manager, horizontal and non-reversed by default, whose smoothScrollToPosition uses
 * ManagerSmoothScroller so programmatic smooth scrolls move at that scroller's slower fixed pace.
 */
package com.lanbetra.now.adapter.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollingLinearLayoutManager(
    context: Context?, orientation: Int = HORIZONTAL, reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int,
    ) {
        // Passing this lets the scroller ask this manager for the scroll direction; the state
        // argument is unused.
        val smoothScroller = ManagerSmoothScroller(this, recyclerView?.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}

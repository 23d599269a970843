/*
 * Smooth scroller that moves at a slow fixed rate and asks the owning layout manager which
 * direction the target lies in.
 */
package com.lanbetra.now.adapter.layoutmanager

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 以固定的较慢速度平滑滚动到目标位置
 */
class ManagerSmoothScroller(
    private val layoutManager: SmoothScrollingLinearLayoutManager,
    context: Context?,
) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Returns ms per pixel, which here is 0.5 ms per dp, so at density 3 a 900 px scroll takes
        // about 150 ms; !! throws if the metrics are null.
        return 0.5f / (displayMetrics!!.density)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // The layout manager works out the direction, taking orientation and reverseLayout into
        // account.
        return layoutManager.computeScrollVectorForPosition(targetPosition)
    }

}

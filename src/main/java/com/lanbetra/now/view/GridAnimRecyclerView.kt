/*
 * Recycler view that, when it uses a grid layout manager, fills in grid layout-animation
 * parameters for each child. A grid animation controller can then stagger items by row and column
 * instead of by list position.
 */
package com.lanbetra.now.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridAnimRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    protected override fun attachLayoutAnimationParameters(
        child: View,
        params: ViewGroup.LayoutParams,
        index: Int,
        count: Int
    ) {
        val adapter = getAdapter()
        val layoutManager = layoutManager
        if (adapter != null && layoutManager is GridLayoutManager) {
            // Reuse existing grid parameters or replace them with new ones
            var param = params.layoutAnimationParameters as? GridLayoutAnimationController.AnimationParameters
            if (param == null) {
                param = GridLayoutAnimationController.AnimationParameters()
            }
            params.layoutAnimationParameters = param
            val columns: Int = layoutManager.spanCount
            param.count = count
            param.index = index
            param.columnsCount = columns
            // Round up so a partial row is counted: 10 items in 3 columns gives 4 rows.
            param.rowsCount = (count + columns - 1) / columns
            // Positions are counted back from the last item, so the final item lands in the
            // bottom-right cell and any partial row sits at the top. With 10 items in 3 columns,
            // index 9 gets row 3, column 2, and index 0 gets row 0, column 2.
            val invertedIndex = count - 1 - index
            param.column = columns - 1 - invertedIndex % columns
            param.row = param.rowsCount - 1 - invertedIndex / columns
        } else {
            // Without an adapter or a grid layout manager, the default list parameters apply.
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}

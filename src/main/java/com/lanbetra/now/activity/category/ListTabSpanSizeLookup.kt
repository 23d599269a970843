package com.lanbetra.now.activity.category

import androidx.recyclerview.widget.GridLayoutManager
import com.lanbetra.now.bean.CategoryNavigationEntity

/**
 * Positions index straight into listTabItemsEntity, so it must cover every grid position.
 */
class ListTabSpanSizeLookup(val entity: CategoryNavigationEntity.CategoryListEntity) : GridLayoutManager.SpanSizeLookup() {
    // Expanded items take the full row of the two-column grid
    override fun getSpanSize(position: Int): Int {
        return if (entity.listTabItemsEntity[position].isExpand) 2 else 1
    }

}

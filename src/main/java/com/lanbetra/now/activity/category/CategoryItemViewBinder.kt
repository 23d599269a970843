/*
 * Lets a MultiType list show each CategoryNavigationItemEntity as a CategoryNavigationItemItemView
 * built in code at full width and wrapping height, then binds it with the item and its index.
 */
package com.lanbetra.now.activity.category

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.CategoryNavigationItemEntity

class CategoryItemViewBinder : ViewDelegate<CategoryNavigationItemEntity, CategoryNavigationItemItemView>() {

    override fun onBindView(view: CategoryNavigationItemItemView, item: CategoryNavigationItemEntity) {
        // indexOf returns the first equal item, so duplicate entries share an index, and an item
        // not in the list gets -1.
        view.bind(item, adapterItems.indexOf(item)) // layoutPosition has no holder yet while the row is first bound
    }

    override fun onCreateView(context: Context): CategoryNavigationItemItemView =
        CategoryNavigationItemItemView(
            context
        ).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

}

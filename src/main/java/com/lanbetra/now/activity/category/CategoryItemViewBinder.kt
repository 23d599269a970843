package com.lanbetra.now.activity.category

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.m
import com.lanbetra.now.bean.CategoryNavigationItemEntity

/**
 * Builds item views in code rather than inflating them.
 */
class CategoryItemViewBinder : m<CategoryNavigationItemEntity, CategoryNavigationItemItemView>() {

    override fun n(view: CategoryNavigationItemItemView, item: CategoryNavigationItemEntity) {
        view.bind(item, l(view))
    }

    override fun q(context: Context): CategoryNavigationItemItemView =
        CategoryNavigationItemItemView(
            context
        ).apply {
            // A view built in code has no layout params, so full width and content height are set
            // here.
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

}

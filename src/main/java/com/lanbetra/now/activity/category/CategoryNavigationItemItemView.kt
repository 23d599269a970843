/*
 * A custom row view for a CategoryNavigationItemEntity. The constructor inflates the data-binding
 * layout into itself and installs a click handler. bind() then supplies the entity and its adapter
 * position, which the click uses later.
 */
package com.lanbetra.now.activity.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.databinding.LayoutItemCategoryNavigationRvItemBinding
import com.lanbetra.now.ext.openCategoryItem

class CategoryNavigationItemItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding: LayoutItemCategoryNavigationRvItemBinding
    private var position: Int = 0
    private var entity: CategoryNavigationItemEntity? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_item_category_navigation_rv_item,
            this,
            true
        )

        // Until bind() is called, entity is null, so a click does nothing. After binding, a click
        // opens the item with the last bound position.
        setOnClickListener {
            entity?.apply {
                openCategoryItem(context, this@CategoryNavigationItemItemView.position)
            }
        }
    }

    fun bind(data: CategoryNavigationItemEntity, position: Int) {
        this.position = position
        this.entity = data
        binding.run {
            item = data
            // This applies the new item at once, so the row shows it when bind returns rather than
            // on the next frame.
            executePendingBindings()
        }
    }
}

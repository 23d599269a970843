/*
 * Holds a category row together with the data binding that DataBindingUtil.bind creates or finds
 * for it.
 */
package com.lanbetra.now.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutCourseCategoryBinding

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * May be null, and CategoryAdapter then leaves the row unbound.
     */
    val binding: LayoutCourseCategoryBinding? = DataBindingUtil.bind(itemView)
}

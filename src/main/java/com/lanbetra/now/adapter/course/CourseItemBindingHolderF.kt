/*
 * Wraps a recycled list row and binds its generated hot-list binding once, when the holder is
 * built, so later binds reuse it.
 */
package com.lanbetra.now.adapter.course

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutCourseCategoryHotListBinding

class CourseItemBindingHolderF(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: LayoutCourseCategoryHotListBinding? = DataBindingUtil.bind(itemView)
}

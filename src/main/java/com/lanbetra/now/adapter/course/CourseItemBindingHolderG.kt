/*
 * Wraps a recycled list row and binds its generated tag-list binding once, when the holder is
 * built, so later binds reuse it.
 */
package com.lanbetra.now.adapter.course

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutCourseCategoryTagListBinding

class CourseItemBindingHolderG(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: LayoutCourseCategoryTagListBinding? = DataBindingUtil.bind(itemView)
}

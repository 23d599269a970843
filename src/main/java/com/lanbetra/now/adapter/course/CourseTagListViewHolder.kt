package com.lanbetra.now.adapter.course

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutCourseCategoryTagListBinding

/**
 * The tag list with its "selected" line (layout_course_category_tag_list). binding is null when
 * the view has no binding.
 */
class CourseTagListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: LayoutCourseCategoryTagListBinding? = DataBindingUtil.bind(itemView)
}

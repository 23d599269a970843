/*
 * Row adapter for course comments, where each item is a whole list of CommentCourse tied to the
 * detail comment layout.
 */
package com.lanbetra.now.adapter.delegate.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.CommentCourse
import com.lanbetra.now.databinding.LayoutCourseDetailCommentBinding
import com.lanbetra.now.ext.bindViewBinding

class CourseCommentAdapter :
    BaseQuickAdapter<List<CommentCourse>, BaseViewHolder>(R.layout.layout_course_detail_comment) {

    override fun convert(viewHolder: BaseViewHolder, item: List<CommentCourse>?) {
        // The binding comes from the row's existing view through the generated bind function, not
        // from a new inflate.
        val commentBinding = viewHolder.bindViewBinding(LayoutCourseDetailCommentBinding::bind)

    }

}

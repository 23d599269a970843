/*
 * Shows each Teacher in a custom row view. The view is found by id on every bind.
 */
package com.lanbetra.now.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.itemview.SquareTeacherInnerItemView
import com.lanbetra.now.bean.Teacher

class TeacherSquareInnerAdapter : BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.layout_square_teacher_inner_item) {
    override fun convert(helper: BaseViewHolder, item: Teacher?) {
        val view = helper.itemView.findViewById<SquareTeacherInnerItemView>(R.id.square_teacher_inner_item_view)
        // A null item skips setData, so the recycled view keeps whatever the previous row put in
        // it.
        if(item != null) view.setData(item)
    }
}

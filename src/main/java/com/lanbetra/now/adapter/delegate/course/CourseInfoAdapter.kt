/*
 * Binds a Course to the detail info layout. The item goes into the data binding variable, a
 * ReadMoreOption is applied to priceText with the course's content_new, and CourseViewHelper sets
 * the subtitle and status icon from the bound course.
 */
package com.lanbetra.now.adapter.delegate.course

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.devs.readmoreoption.ReadMoreOption
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutCourseDetailInfoBinding
import com.lanbetra.now.ext.bindViewBinding

class CourseInfoAdapter :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_course_detail_info) {

    override fun convert(viewHolder: BaseViewHolder, item: Course) {
        val infoBinding = viewHolder.bindViewBinding(LayoutCourseDetailInfoBinding::inflate)
        infoBinding.course = item

        // Built anew on every convert from mContext with fixed text and color values; nothing
        // keeps it between binds.
        val readMoreOption = ReadMoreOption.Builder(mContext)
            .q(3, 1)
            .o("更多")
            .m("   收起")
            .p(Color.BLACK)
            .n(Color.BLACK)
            .l(false)
            .k(true)
            .j()
        readMoreOption.j(infoBinding.priceText, item.content_new)
        CourseViewHelper.setCourseSubtitle(infoBinding.titleText, infoBinding.course)
        CourseViewHelper.setCourseStatusIcon(infoBinding.iconImage, infoBinding.course)
        // Applies the pending binding values right away instead of waiting for the next frame, so
        // the row shows its content as soon as convert returns.
        infoBinding.executePendingBindings()
    }
}

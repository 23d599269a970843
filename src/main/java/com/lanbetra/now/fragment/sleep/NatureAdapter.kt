/*
 * Adapter that fills each layout_nature_item row by handing its Course and adapter position to the
 * NatureItemView found there.
 */
package com.lanbetra.now.fragment.sleep

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.itemview.NatureItemView
import com.lanbetra.now.bean.Course

class NatureAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_nature_item) {

    override fun convert(helper: BaseViewHolder, course: Course?) {
        //绑定自然声音播放组件
        val itemView = helper.getView<NatureItemView>(R.id.nature_item)
        // Rows with a null course, or a layout lacking the nature_item view, are left unbound.
        if (course!=null&&itemView != null) {
            itemView.bind(course, helper.layoutPosition)
        }
    }


}

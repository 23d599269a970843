/*
 * Adapter that binds each Course to a SleepNatureItemView, forwarding its row position and the
 * module and category strings held in mutable fields.
 */
package com.lanbetra.now.fragment.sleep

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.itemview.SleepNatureItemView
import com.lanbetra.now.bean.Course

class SleepNatureAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_sleep_nature_item) {

    /**
     * Both fields should be set by the owner before setNewData so rows bound afterwards carry the
     * current values; they stay empty until assigned.
     */
    var coursePlaceModule: String = ""
    var categoryName: String = ""

    override fun convert(helper: BaseViewHolder, course: Course?) {
        //绑定自然声音播放组件
        val itemView = helper.getView<SleepNatureItemView>(R.id.nature_item)
        if (course!=null&&itemView != null) {
            itemView.bind(course, coursePlaceModule, categoryName, helper.layoutPosition)
        }
    }
}

/*
 * Binds each string item to the sleep remind row. No field of the item is read, and checking the
 * row's box only reports the tap to analytics without storing any state.
 */
package com.lanbetra.now.activity.monitor.alarm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutSleepRemindViewBinding
import com.lanbetra.now.ext.bindViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SleepRemindAdapter  :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_sleep_remind_view) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.bindViewBinding(LayoutSleepRemindViewBinding::bind).run {
            // Rebinding replaces the previous listener, so a recycled row never reports twice.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }
    }
}

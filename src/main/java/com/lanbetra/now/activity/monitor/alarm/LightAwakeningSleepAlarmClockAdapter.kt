/*
 * Shows each Int item as a localized minute count. It runs the optional action, which receives no
 * item, when any row is tapped.
 */
package com.lanbetra.now.activity.monitor.alarm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewLightAwakeningSleepAlarmClockBinding
import com.lanbetra.now.ext.bindViewBinding

class LightAwakeningSleepAlarmClockAdapter(
    private val action: (() -> Unit)? = null
) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.layout_view_light_awakening_sleep_alarm_clock) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.bindViewBinding(LayoutViewLightAwakeningSleepAlarmClockBinding::bind).apply {
            tvTime.text = mContext.getString(R.string.string_minute_count, item)
            // With no action, no click listener is set, and rows do nothing when tapped.
            action?.let { clickAction -> root.setOnClickListener { clickAction() } }
        }
    }
}

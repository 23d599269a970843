/*
 * Shows a fixed list of timer choices read from app resources and reports the one tapped. The
 * labels come from the timer_name string array and are handed to the base adapter once, at
 * construction. The matching values come from the timer_time int array and are paired with the
 * labels by position. A tap looks up the value at the row's position and passes the position and
 * that value to the listener set through setTimerSelectListener.
 */
package com.lanbetra.now.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TimerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choose_play_setting_time) {

    /**
     * Indexed in step with timerNames, so if this array is shorter, rows past its end still show a
     * label but their taps never reach the listener.
     */
    private val timerValues = MyApplication.getInstance().resources.getIntArray(R.array.timer_time)
    private val timerNames: MutableList<String> = MyApplication.getInstance().resources.getStringArray(R.array.timer_name).toMutableList()

    private var timerSelectListener: ItemClickListener? = null

    init {
        setNewData(timerNames)
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        val choosePlaySettingTimeTv = helper.getView<TextView>(R.id.item_choose_play_setting_time_tv)
        val layoutPosition = helper.layoutPosition

        if (null != choosePlaySettingTimeTv) {
            // The label is read from timerNames by position rather than from item, so both lists
            // must stay in the same order.
            choosePlaySettingTimeTv.text = timerNames[layoutPosition]

            // Update borders
            if (layoutPosition == timerNames.size - 1) {
                // Only the last row gets the bottom gray shape. Every other row has its white
                // background set explicitly, because a recycled view may still carry the shape.
                choosePlaySettingTimeTv.background = mContext.resources.getDrawable(R.drawable.shape_bottom_gray_bg)
            } else {
                choosePlaySettingTimeTv.setBackgroundColor(mContext.resources.getColor(R.color.color_ffffff))
            }

            // layoutPosition is captured when the row is bound, and the click uses that captured
            // value.
            choosePlaySettingTimeTv.setOnClickListener { v ->
                if (layoutPosition >= timerValues.size) {
                    // Out-of-range rows still record the click for analytics before returning.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }

                val timerTime = timerValues[layoutPosition]

                // Listener for selected
                if (null != timerSelectListener) {
                    timerSelectListener!!.onItemClick(layoutPosition, timerTime)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    fun setTimerSelectListener(timerSelectListener: ItemClickListener?) {
        this.timerSelectListener = timerSelectListener
    }
}

/*
 * Binds one calendar cell per PracticeCalender item. A day of 0 hides the cell. Any other day
 * shows its number, in white on a filled background when isCompleted and in plain gray text
 * otherwise, with a marker shown only when isSameDay.
 */
package com.lanbetra.now.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.PracticeCalender

class PracticeCalendarAdapter :
    BaseQuickAdapter<PracticeCalender, BaseViewHolder>(
        R.layout.layout_practice_calendar_item
    ) {

    override fun convert(helper: BaseViewHolder, item: PracticeCalender?) {
        item ?: return
        val calendarTv = helper.getView<TextView>(R.id.calendar_date_tv)
        val calendarSelectedImg = helper.getView<View>(R.id.calendar_current_date)
        // GONE rather than INVISIBLE, so a day of 0 takes no space; VISIBLE is set again below
        // because holders are reused.
        if (item.day == 0){
            helper.itemView.visibility = View.GONE
        }else{
            helper.itemView.visibility = View.VISIBLE
            calendarTv.text = item.day.toString()
            if (item.isCompleted) {
                calendarTv.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                calendarTv.setBackgroundResource(R.drawable.shape_practice_log_bg)
            } else {
                calendarTv.setTextColor(ContextCompat.getColor(mContext,R.color.gray_color))
                // Clearing the background matters for a reused holder that last showed a completed
                // day.
                calendarTv.background = null
            }
            calendarSelectedImg.visibility = if (item.isSameDay) View.VISIBLE else View.INVISIBLE
        }
    }
}

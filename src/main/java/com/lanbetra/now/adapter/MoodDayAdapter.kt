/*
 * Binds WeekDayMood items to small day cells, each showing the day number and a mood icon, with a
 * stock face image when the item has no icon.
 */
package com.lanbetra.now.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.WeekDayMood
import com.lanbetra.now.util.GlideImageHelper

class MoodDayAdapter: BaseQuickAdapter<WeekDayMood,BaseViewHolder>(R.layout.layout_item_mood_day_item) {
    override fun convert(helper: BaseViewHolder, item: WeekDayMood?) {
        if (item != null) {
            val moodDayIcon = helper.getView<ImageView>(R.id.moodDayIcon)
            val moodDayTxt = helper.getView<TextView>(R.id.moodDayTxt)
            // A day of 0 collapses the cell with GONE. Both branches set visibility because
            // recycled holders keep their last value.
            if(item.day!=0){
                helper.itemView.visibility=View.VISIBLE
            }else{
                helper.itemView.visibility=View.GONE
            }
            if(!item.icon.isNullOrEmpty()){
                GlideImageHelper.loadUrl(mContext,item.icon,moodDayIcon)
            }else{
                GlideImageHelper.loadResource(mContext,R.mipmap.icon_mood_no_face,moodDayIcon)
            }
            // The number is still written for a hidden day-0 cell, as "0".
            moodDayTxt.text=item.day.toString()
        }
    }

}

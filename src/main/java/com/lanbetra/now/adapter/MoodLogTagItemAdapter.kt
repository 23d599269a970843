/*
 * Shows MoodTag items as chips whose colours reflect each tag's checked state. When the adapter is
 * built with isEnableClick set to true, tapping a chip flips that tag's checked flag and rebinds
 * the whole list so the new colours appear. Otherwise the chips ignore taps.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.MoodTag
import com.lanbetra.now.databinding.LayoutMoodHistoryLogTabItemBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.setSafeClickListener

class MoodLogTagItemAdapter(private val isEnableClick: Boolean = false) : BaseQuickAdapter<MoodTag, BaseViewHolder>(R.layout.layout_mood_history_log_tab_item) {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MoodTag) {
        val superTextView = helper.bindViewBinding(LayoutMoodHistoryLogTabItemBinding::bind).tagText
        superTextView.text = item.tag_name
        // Checked tags get color_98B0E5 text and unchecked ones white text, with white or
        // transparent passed to U respectively.
        if(item.isChecked()){
            superTextView.U(ContextCompat.getColor(mContext,R.color.white))
            superTextView.setTextColor(ContextCompat.getColor(mContext,R.color.color_98B0E5))
        }else{
            superTextView.U(ContextCompat.getColor(mContext,R.color.transparent))
            superTextView.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        }
        if(isEnableClick){
            superTextView.isClickable = true
            superTextView.setSafeClickListener {
                item.setChecked(!item.isChecked())
                // The flag lives on the MoodTag itself, so the change survives rebinding and is
                // visible to whoever holds the list.
                notifyDataSetChanged()
            }
        }else{
            superTextView.isClickable = false
        }
    }
}

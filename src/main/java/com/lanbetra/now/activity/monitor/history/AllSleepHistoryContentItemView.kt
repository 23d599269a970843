/*
 * A ConstraintLayout that inflates the history content layout into itself and data-binds one
 * ListEntity. A tap opens SleepRecordingActivity for that record, and taps before setItemData are
 * ignored.
 */
package com.lanbetra.now.activity.monitor.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.AllSleepHistoryEntity
import com.lanbetra.now.databinding.LayoutViewAllSleepHistoryContentBinding

class AllSleepHistoryContentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var item: AllSleepHistoryEntity.ListEntity? = null
    /**
     * attachToRoot is true, so the inflated layout becomes this view's child.
     */
    private val binding: LayoutViewAllSleepHistoryContentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_all_sleep_history_content, this, true)

    init {
        setOnClickListener { onItemClick(context, it) }
    }

    private fun onItemClick(context: Context, v: View?) {
        if (item != null) SleepRecordingActivity.start(context, item!!)
    }


    /**
     * Stores the item for the click handler and binds it to the layout. executePendingBindings
     * applies it at once, so a reused view does not keep the previous record.
     */
    fun setItemData(item: AllSleepHistoryEntity.ListEntity) {
        this.item = item
        binding.item = item
        binding.executePendingBindings()
    }
}

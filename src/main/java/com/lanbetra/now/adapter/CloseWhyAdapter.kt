/*
 * Lists exit reasons as single-choice rows whose icon reflects each item's isSelect flag. A tap
 * changes the flags on the shared AudioExit objects, redraws every row, then calls the change
 * listener so the caller can read the new selection from data.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.bean.AudioExit
import com.lanbetra.now.databinding.LayoutCloseWhyProblemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CloseWhyAdapter(private val items: List<AudioExit>) :
    RecyclerView.Adapter<CloseWhyViewHolder>() {
    /**
     * Exposes the same list the adapter was given, so callers see the isSelect changes made by
     * taps.
     */
    val data: List<AudioExit>
        get() = items

    private var onItemChangeListener: (() -> Unit)? = null
    fun setOnItemChangeListener(onItemChange: (() -> Unit)) {
        this.onItemChangeListener = onItemChange
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CloseWhyViewHolder, position: Int) {
        val binding = holder.binding ?: return
        val exitItem = data[position]
        binding.setAudioExit(exitItem)
        if (exitItem.isSelect) {
            binding.iconView.setImageResource(R.mipmap.icon_play_close_why_select)
        } else {
            binding.iconView.setImageResource(R.mipmap.icon_play_close_why_normal)
        }
        // Example: A is selected and B is tapped, so A is cleared and B is set; tapping B again
        // clears it, leaving nothing selected.
        holder.itemView.setOnClickListener {
            // 单选：取消其他项的选中状态，再切换当前项
            data.forEachIndexed { index, item ->
                if (index != position) {
                    item.isSelect = false
                }
            }
            exitItem.isSelect = !exitItem.isSelect
            // Redraws every row, because a tap can change the icon of a row other than the tapped
            // one.
            notifyDataSetChanged()
            // Runs after the flags are updated, so the listener sees the final selection.
            onItemChangeListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Applies the bound AudioExit to the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloseWhyViewHolder {
        return CloseWhyViewHolder(
            DataBindingUtil.inflate<LayoutCloseWhyProblemBinding>(LayoutInflater.from(parent.context),
                R.layout.layout_close_why_problem, parent, false
            ).root
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

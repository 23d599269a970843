package com.lanbetra.now.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.AudioExitBinding

/**
 * binding is null when itemView carries no data binding.
 */
class CloseWhyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: AudioExitBinding? = DataBindingUtil.getBinding(itemView)
}

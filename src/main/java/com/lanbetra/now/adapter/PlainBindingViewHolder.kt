package com.lanbetra.now.adapter

import android.view.View

import androidx.databinding.f_2
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.databinding.RecyclerHeaderBinding

class PlainBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A null result stays null, but a mismatched type throws.
     */
    val binding: RecyclerHeaderBinding? = f_2.a(itemView) as RecyclerHeaderBinding?
}

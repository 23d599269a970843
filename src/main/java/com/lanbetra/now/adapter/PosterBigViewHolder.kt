package com.lanbetra.now.adapter

import android.view.View

import androidx.databinding.f_2
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.databinding.PosterBinding

class PosterBigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: PosterBinding? = f_2.a(itemView) as PosterBinding?
}

/*
 * Holds the title TextView of one breath-way row, looked up once at creation so binding needs no
 * further lookups.
 */
package com.lanbetra.now.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.R

class BreathWayHolder : RecyclerView.ViewHolder{

    val tvTitle : TextView

    constructor(itemView: View) : super(itemView) {
        tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    }

}

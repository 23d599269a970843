/*
 * Holds a row inflated elsewhere and adds no fields or binding logic.
 */
package com.lanbetra.now.adapter.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

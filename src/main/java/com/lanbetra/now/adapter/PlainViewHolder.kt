/*
 * Wraps a row view with no binding or extra fields.
 */
package com.lanbetra.now.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/*
 * Bare holder for poster item views; PosterPhotoAdapter finds child views by id.
 */
package com.lanbetra.now.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PosterPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

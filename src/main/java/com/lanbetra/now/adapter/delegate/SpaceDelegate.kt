/*
 * Renders blank spacer rows in a multi-type list. Each row fills the width and is as tall as its
 * Space entity's span in dp.
 */
package com.lanbetra.now.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Space
import com.lanbetra.now.util.DisplayUtils

class SpaceDelegate : ItemViewBinder<Space, SpaceDelegate.SpaceViewHolder>() {

    override fun onBindViewHolder(holder: SpaceViewHolder, item: Space) {
        // A span of zero or less falls back to 16 and is saved into the entity. So Space(0f) shows
        // 16 dp now and on every later bind.
        if (item.span <= 0) {
            item.span = 16f
        }
        // The params are rebuilt on every bind because a recycled spacer would otherwise keep the
        // previous row's height.
        holder.spaceView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(item.span))
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SpaceViewHolder {
        val view = inflater.inflate(R.layout.layout_common_item_space, parent, false /* attachToRoot */)
        return SpaceViewHolder(view)
    }

    class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val spaceView: android.widget.Space = itemView.findViewById(R.id.space)
    }
}

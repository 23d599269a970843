/*
 * Renders coloured filler rows. Each bind sizes the view from the entity's span in dp and paints
 * it with the entity's colour resource.
 */
package com.lanbetra.now.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanbetra.now.R
import com.lanbetra.now.bean.BGViewEntity
import com.lanbetra.now.util.DisplayUtils

class BgViewDelegate: ItemViewBinder<BGViewEntity, BgViewDelegate.BgViewHolder>() {
    override fun onBindViewHolder(holder: BgViewHolder, item: BGViewEntity) {
        // A span of zero or less is replaced by 10 and written back into the entity. For example,
        // a span of -3 becomes a 10 dp bar and stays 10 on later binds.
        if (item.span <= 0) item.span = 10f
        val view = holder.view
        // New params replace the inflated ones on every bind, so a recycled view never keeps an
        // earlier row's height.
        view.layoutParams = ViewGroup.LayoutParams(-1, DisplayUtils.dpToPx(item.span))
        view.setBackgroundColor(ContextCompat.getColor(view.context, item.color))
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BgViewHolder {
        val itemView = inflater.inflate(R.layout.layout_common_item_bg_view, parent, false)
        return BgViewHolder(itemView)
    }

    class BgViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val view: View = itemView.findViewById(R.id.view)
    }
}

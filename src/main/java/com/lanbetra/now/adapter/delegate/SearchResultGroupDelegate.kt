/*
 * Renders a search-result group header: onBindViewHolder writes the group's category_name into the
 * title, shows the more label only when isHas_more is true, and makes a tap on it post the group's
 * category_id to the LiveEventBus channel change_search_tag.
 */
package com.lanbetra.now.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanbetra.now.R
import com.lanbetra.now.bean.SearchResultGroup
import com.jeremyliao.liveeventbus.LiveEventBus

class SearchResultGroupDelegate :
    ItemViewBinder<SearchResultGroup, SearchResultGroupDelegate.SearchResultGroupViewHolder>() {
    class SearchResultGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.sub_tile_name_txt)
        val moreText: TextView = itemView.findViewById(R.id.sub_title_more_txt)
    }

    override fun onBindViewHolder(holder: SearchResultGroupViewHolder, item: SearchResultGroup) {
        holder.nameText.text = item.category_name
        // GONE rather than INVISIBLE, so a group without more results frees the label's space.
        holder.moreText.visibility = if (item.isHas_more) View.VISIBLE else View.GONE
        // The listener is set even when the label is hidden; a GONE view gets no taps, so it only
        // fires for groups with more results.
        holder.moreText.setOnClickListener {
            // Each tap posts once; for a group with category_id 3, observers of change_search_tag
            // receive 3.
            LiveEventBus.get<Int>("change_search_tag").post(item.category_id)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SearchResultGroupViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        val view = inflater.inflate(R.layout.layout_item_title, parent, false)
        return SearchResultGroupViewHolder(view)
    }

}

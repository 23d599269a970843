/*
 * Shows a fixed empty-search placeholder, inflated from layout_search_empty_view, wherever a
 * SearchEmpty item is in the list.
 */
package com.lanbetra.now.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanbetra.now.R
import com.lanbetra.now.bean.SearchEmpty

class SearchEmptyDelegate : ItemViewBinder<SearchEmpty,SearchEmptyDelegate.SearchEmptyViewHolder>(){

    /**
     * The holder keeps no view references, because binding never touches the view.
     */
    class SearchEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Nothing to bind: the layout is static and the SearchEmpty item carries no data that this
     * binder reads.
     */
    override fun onBindViewHolder(holder: SearchEmptyViewHolder, item: SearchEmpty) {

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchEmptyViewHolder {
        val view = inflater.inflate(R.layout.layout_search_empty_view,parent,false)
        return SearchEmptyViewHolder(view)
    }

}

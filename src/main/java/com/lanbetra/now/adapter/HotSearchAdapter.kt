/*
 * Banner adapter that renders hot-search keywords as single lines. Each line has an optional left
 * and right icon, loaded by URL through GlideImageHelper. Holders look up their three views once
 * at creation. Binding then sets the keyword and shows or hides each icon depending on whether its
 * URL is empty.
 */
package com.lanbetra.now.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.bean.HotSearch
import com.lanbetra.now.util.GlideImageHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HotSearchAdapter(dataList: MutableList<HotSearch>) : BannerAdapter<HotSearch, HotSearchAdapter.ViewHolder>(dataList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = BannerUtils.getView(parent, R.layout.layout_hot_search_line)
        return ViewHolder(itemView)
    }

    override fun onBindView(
        holder: ViewHolder,
        model: HotSearch?,
        position: Int,
        size: Int
    ) {
        // A null model leaves the holder's views as they were.
        model?.run {
            // A null keyword shows as empty text.
            holder.title.text = this.keyword ?: ""
            // Visibility is set in both branches because a recycled holder may still carry the
            // previous item's icon state. A null or empty URL hides the tag with GONE, which also
            // frees its space in the line.
            if(!TextUtils.isEmpty(this.iconLeft)){
                holder.leftTag.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(holder.leftTag.context,this.iconLeft,holder.leftTag)
            } else {
                holder.leftTag.visibility = View.GONE
            }
            if(!TextUtils.isEmpty(this.iconRight)){
                holder.rightTag.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(holder.leftTag.context,this.iconRight,holder.rightTag)
            } else {
                holder.rightTag.visibility = View.GONE
            }
        }
    }



    class ViewHolder(@NonNull itemView: View):RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_hot_title)
        val leftTag: ImageView = itemView.findViewById(R.id.img_hot_left_tag)
        val rightTag: ImageView = itemView.findViewById(R.id.img_hot_right_tag)

    }

}

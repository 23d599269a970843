/*
 * Banner adapter that shows one image per URL. It builds each page's ImageView in code and loads
 * the URL into it with GlideImageHelper.
 */
package com.lanbetra.now.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.util.GlideImageHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageBannerAdapter(imageUrls: MutableList<String>):
    BannerAdapter<String, ImageBannerAdapter.ViewHolder>(imageUrls) {

    override fun onBindView(
        holder: ViewHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        GlideImageHelper.loadUrl(holder.itemView.context,data,holder.image)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val imageView = ImageView(parent!!.context)
        // Each page fills the banner, keeps the image's aspect ratio through adjustViewBounds, and
        // gets its corners rounded with a radius of 20.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.adjustViewBounds = true
        BannerUtils.setBannerRound(imageView, 20f)
        return ViewHolder(imageView)
    }


    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The cast requires onCreateHolder to pass an ImageView as the holder's view.
         */
        val image: ImageView = view as ImageView
    }

}

/*
 * Binds each string item as an image URL into the imgView of the header image layout, loading it
 * through ImageLoader with the adapter's context.
 */
package com.lanbetra.now.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.util.ImageLoader

class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_header_image_item) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        val imgView = helper.itemView.findViewById<ImageView>(R.id.imgView)
        ImageLoader.loadImageUrl(mContext, item, imgView)
    }
}

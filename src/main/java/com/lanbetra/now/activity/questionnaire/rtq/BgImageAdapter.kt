/*
 * Binds each string in the list to a banner page by passing it to the loadImage extension on that
 * page's image view.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import com.lanbetra.now.ext.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BgImageAdapter(data: List<String>) : BannerImageAdapter<String>(data) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        holder.imageView.loadImage(data)
    }
}

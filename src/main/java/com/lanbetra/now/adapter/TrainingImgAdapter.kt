/*
 * Loads each image URL in the list into the row's ImageView, with the consulting icon shown as a
 * placeholder while the image loads.
 */
package com.lanbetra.now.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.util.GlideImageHelper

class TrainingImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_training_camp_rv_round_img) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item skips the load entirely, so a reused row keeps whatever image it last
        // showed.
        item?.let {
            GlideImageHelper.loadUrlWithPlaceholder(
                mContext,
                it,
                helper.getView<ImageView>(R.id.icon_training_consult_img),
                R.mipmap.icon_training_consulting,
            )
        }
    }
}

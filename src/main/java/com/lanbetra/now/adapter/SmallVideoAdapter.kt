/*
 * Each row passes its SmallVideo, its layout position and the fixed source label "全部列表" to the
 * SmallVideoItemView in the layout.
 */
package com.lanbetra.now.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.itemview.SmallVideoItemView
import com.lanbetra.now.bean.SmallVideo

/**
 * 全部小视频
 */
class SmallVideoAdapter: BaseQuickAdapter<SmallVideo, BaseViewHolder>(R.layout.layout_small_video_item) {

    override fun convert(helper: BaseViewHolder, item: SmallVideo?) {
        val smallVideoView = helper.itemView.findViewById<SmallVideoItemView>(R.id.small_video_view)
        // The safe call means nothing is bound if the layout has no view with this id.
        smallVideoView?.bind(item,helper.layoutPosition,"全部列表")
    }
}

/*
 * Binds ad images for a middle column of the home tab in a BaseQuickAdapter list. Image size and
 * source depend on how many ads the list holds. Every bind also reports an exposure and sets a
 * click that hands the item to AdResourceUtils.handleClick.
 */
package com.lanbetra.now.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.DensityUtil
import com.lanbetra.now.util.ImageLoader

/**
*
* 描述：tab-中间栏目广告
*/
class HomeMiddleChildAdAdapter : BaseQuickAdapter<AdResourceBean, BaseViewHolder>(R.layout
        .layout_middle_banner_item) {

    override fun convert(helper: BaseViewHolder, item: AdResourceBean) {
        val adView = helper.itemView.findViewById<ImageView>(R.id.adView)
        val params = adView.layoutParams
        // With more than one ad, each image gets a fixed 266 by 125 dp box and shows thumb_img. A
        // single ad stretches to the parent width at the same 125 dp height and shows imgURL.
        if (mData.size > 1) {
            params.width = DensityUtil.dp2px(266f)
            params.height = DensityUtil.dp2px(125f)
            helper.itemView.findViewById<ImageView>(R.id.adView)
                .layoutParams = params
            // The thumbnail is written into imgURL, so anything that later reads imgURL from this
            // item, including the single-item branch, gets the thumbnail.
            item.imgURL = item.thumb_img
            ImageLoader.loadImage(
                mContext,
                item.thumb_img,
                helper.itemView.findViewById(R.id.adView)
            )
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = DensityUtil.dp2px(125f)
            helper.itemView.findViewById<ImageView>(R.id.adView)
                .layoutParams = params
            ImageLoader.loadImage(
                mContext,
                item.imgURL,
                helper.itemView.findViewById(R.id.adView)
            )
        }

        // This runs on every bind, including when a recycled row is bound again while scrolling,
        // so one ad can be reported more than once.
        AdResourceUtils.trackExposure(
            item
        )
        //加点击
        helper.itemView.findViewById<ImageView>(R.id.adView)
            .setOnClickListener(
                object : View.OnClickListener {
                    // Each bind sets a new listener on the view, so a click always uses the item
                    // bound most recently.
                    override fun onClick(view: View?) {
                        AdResourceUtils.handleClick(
                            mContext,
                            item
                        )
                    }
                })
    }
}

/*
 * Binds advertising resources as images that become clickable only after their bitmap loads. Each
 * bind clears the image and the click listener, tags the image view with the item, then starts an
 * asynchronous load. When the load finishes, the callback checks the tag and drops a late result
 * for an item no longer bound to this recycled view. On success it shows the bitmap, reports an ad
 * impression and sets a click that routes to the item's target.
 */
package com.lanbetra.now.adapter.home

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.databinding.LayoutViewHomePracticeTopResBinding
import com.lanbetra.now.ext.viewBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper

class HomeTopResAdapter :
    BaseQuickAdapter<AdResourceBean, BaseViewHolder>(R.layout.layout_view_home_practice_top_res) {

    override fun convert(holder: BaseViewHolder, item: AdResourceBean) {
        val binding = holder.viewBinding(LayoutViewHomePracticeTopResBinding::bind)
        // Clearing here keeps a recycled row from showing the previous ad's image, or routing to
        // its target, while the new load is pending.
        binding.imgView.setImageBitmap(null)
        binding.root.setOnClickListener(null)
        binding.imgView.tag = item
        GlideImageHelper.loadBitmap(mContext, item.imgURL,
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (binding.imgView.tag !== item) return
                    binding.imgView.setImageBitmap(resource)
                    AdResourceUtils.reportAdShow(item)
                    binding.root.setSafeClickListener {
                        BannerRouter.goNextBannerOrWebView(
                            mContext,
                            CommonRouteEntity(
                                item.tag,
                                item.lessionsID,
                                item.title,
                            )
                        )
                    }
                }
            })
    }
}

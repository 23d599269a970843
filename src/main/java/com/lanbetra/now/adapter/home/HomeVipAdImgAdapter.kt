/*
 * Binds VipAdImgEntity items into an ad image view and passes along the page value given at
 * construction. When updateMarginBool is set, each bind rewrites the view's margins to 20 left and
 * right and 10 top, each converted with toPx, with a bottom margin of zero.
 */
package com.lanbetra.now.adapter.home

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.VipAdImgEntity
import com.lanbetra.now.databinding.LayoutViewVipAdImgHomeBinding
import com.lanbetra.now.ext.viewBinding
import com.lanbetra.now.ext.toPx

class HomeVipAdImgAdapter(private val originPage: Int = 1,
                          private val updateMarginBool: Boolean = false) :
    BaseQuickAdapter<VipAdImgEntity, BaseViewHolder>(R.layout.layout_view_vip_ad_img_home) {

    override fun convert(holder: BaseViewHolder, item: VipAdImgEntity?) {
        // A null item leaves the row as it was last bound.
        if (null != item) {
            val binding = holder.viewBinding(LayoutViewVipAdImgHomeBinding::bind)
            //重新设置左右margin
            if (updateMarginBool) {
                // The cast requires the view's parent to be a FrameLayout. Reassigning
                // layoutParams makes the view apply the new margins.
                binding.vipAdImgView.layoutParams = (binding.vipAdImgView.layoutParams as FrameLayout.LayoutParams)
                    .also { params ->
                        params.setMargins(
                            20.toPx(),
                            10.toPx(),
                            20.toPx(),
                            0
                        )
                    }
            }
            binding.vipAdImgView.bind(item, originPage)
        }
    }
}

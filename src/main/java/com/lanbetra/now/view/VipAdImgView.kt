/*
 * Ad card whose bind() fills the inflated data-binding layout from an entity holding top, left and
 * right ad resources. The click listeners set up in init read those stored ads. Each clickable
 * part opens its ad if one is stored; otherwise it opens the subscription page with origin 0 and
 * the last bound position.
 */
package com.lanbetra.now.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.VipAdImgEntity
import com.lanbetra.now.databinding.LayoutViewVipAdImgBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.AdResourceUtils

class VipAdImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding: LayoutViewVipAdImgBinding
    /**
     * Cleared on the first bind with a non-null entity, so show reports for the side ads go out
     * once per view instance.
     */
    private var firstBind = true
    private var sourcePosition = 0
    private var topAdBean: AdResourceBean? = null
    private var leftAdBean: AdResourceBean? = null
    private var rightAdBean: AdResourceBean? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_vip_ad_img,
            this,
            true
        )
        // The bottom image is tied to the left ad and the top image to the right ad. The button
        // and the close icon both use the top ad.
        binding.imageBottom.setOnClickListener {
            if (leftAdBean != null) {
                AdResourceUtils.openAd(context, leftAdBean!!)
            } else {
                SubscribeActivity.startWithOrigin(context,0,sourcePosition)
            }
        }
        binding.imageTop.setOnClickListener {
            if (rightAdBean != null) {
                AdResourceUtils.openAd(context, rightAdBean!!)
            } else {
                SubscribeActivity.startWithOrigin(context,0,sourcePosition)
            }
        }
        binding.actionButton.setOnClickListener {
            if (topAdBean != null) {
                AdResourceUtils.openAd(context, topAdBean!!)
            } else {
                SubscribeActivity.startWithOrigin(context,0,sourcePosition)
            }
        }
        binding.closeImage.setOnClickListener {
            if (topAdBean != null) {
                AdResourceUtils.openAd(context, topAdBean!!)
            } else {
                SubscribeActivity.startWithOrigin(context,0,sourcePosition)
            }
        }

    }


    fun bind(entity: VipAdImgEntity?, position:Int=0) {
        // The button text follows the current VIP state even when entity is null.
        if (UserManager.getInstance().isNowVip()) {
            binding.actionButton.text =
                UserManager.getInstance().userInfo.now_vip.expire_notice
        } else {
            binding.actionButton.text = context.getString(R.string.string_vip_ad_img_txt)
        }
        // A null entity leaves the stored ads, title and position from the previous bind in place.
        if (entity != null) {
            topAdBean = entity.vip_center_top
            leftAdBean = entity.vip_center_left
            rightAdBean = entity.vip_center_right
            // A missing title keeps whatever text the title view already shows.
            if (topAdBean?.title != null) {
                binding.titleText.text = topAdBean?.title
            }
            leftAdBean = entity.vip_center_left
            rightAdBean = entity.vip_center_right
            if (firstBind) {
                firstBind = false
                // Only the left and right ads are reported as shown; the top ad is not reported
                // here.
                if (leftAdBean != null) {
                    AdResourceUtils.reportAdShow(leftAdBean!!)
                }
                if (rightAdBean != null) {
                    AdResourceUtils.reportAdShow(rightAdBean!!)
                }
            }
            binding.setVipAdImg(entity)
            sourcePosition = position
            binding.executePendingBindings()
        }
    }
}

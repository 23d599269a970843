/*
 * Horizontal banner that presents one of three membership offers, picked by setData(type). setData
 * stores the type, loads that type's icon and fills the two texts from UserManager. Members see an
 * expiry notice with a renewal label; everyone else sees a join pitch with an open label. The
 * click handler reads the stored type to open the subscription page with that type's origin.
 */
package com.lanbetra.now.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.databinding.LayoutViewVipTopBannerBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.GlideImageHelper

class VipTopBannerImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private var binding: LayoutViewVipTopBannerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_vip_top_banner, this, true)
    /**
     * Defaults to 0, so a click before setData opens the page with origin 16.
     */
    private var bannerType = 0

    init {
        orientation = HORIZONTAL
        // The background is set in code after the superclass has applied XML attributes, so it
        // replaces any background given in XML.
        background = ContextCompat.getDrawable(context, R.drawable.img_vip_top_banner_bg)
        // Types 0, 1 and 2 map to origins 16, 17 and 18, all with sku group 2. Any other type
        // makes the click do nothing.
        setSafeClickListener {
            when (bannerType) {
                0 -> {
                    SubscribeActivity.startWithOrigin(context, pageOrigin = 16, skuGroup = 2)
                }
                1 -> {
                    SubscribeActivity.startWithOrigin(context, pageOrigin = 17, skuGroup = 2)
                }
                2 -> {
                    SubscribeActivity.startWithOrigin(context, pageOrigin = 18, skuGroup = 2)
                }
            }
        }
    }

    /**
     * A type outside 0 to 2 is still stored but leaves the icon and texts as they were.
     */
    fun setData(type: Int) {
        bannerType = type
        // Each branch tests a different membership through UserManager and puts that membership's
        // own expire_notice into the formatted text.
        when (type) {
            0 -> {
                GlideImageHelper.loadResource(context
                    ,R.drawable.img_vip_top_banner_training_camp,
                    binding.icon)
                if (UserManager.getInstance().isTrainingCampMember()) {
                    binding.superText.text =
                        context.getString(
                            R.string.string_all_in_one_card_member,
                            UserManager.getInstance().userInfo.training_camp.expire_notice
                        )
                    // install_open_renewal and install_open_vip serve as the title for all three
                    // types.
                    binding.title.text = context.getString(R.string.install_open_renewal)
                } else {
                    binding.superText.text = context.getString(R.string.string_join_the_membership_of_all_in_one_card_txt)
                    binding.title.text = context.getString(R.string.install_open_vip)
                }
            }
            1 -> {
                GlideImageHelper.loadResource(context
                    ,R.drawable.img_vip_top_banner_reading,
                    binding.icon)
                if (UserManager.getInstance().isReadingMember()) {
                    binding.superText.text =
                        context.getString(R.string.string_reading_member_expiration_time, UserManager.getInstance().userInfo.book.expire_notice)
                    binding.title.text = context.getString(R.string.install_open_renewal)
                } else {
                    binding.superText.text = context.getString(R.string.string_join_the_super_member_and_enjoy_all_the_reading_content_txt)
                    binding.title.text = context.getString(R.string.install_open_vip)
                }

            }
            2 -> {
                GlideImageHelper.loadResource(context
                    ,R.drawable.img_vip_top_banner_now_movement,
                    binding.icon)
                if (UserManager.getInstance().isNowSportMember()) {
                    binding.superText.text = context.getString(
                        R.string.string_now_sports_member,
                        UserManager.getInstance().userInfo.now_sport.expire_notice
                    )
                    binding.title.text = context.getString(R.string.install_open_renewal)
                } else {
                    binding.superText.text =
                        context.getString(R.string.string_join_the_super_member_and_enjoy_all_the_mindfulness_sports)
                    binding.title.text = context.getString(R.string.install_open_vip)
                }

            }
        }
        // Applies any pending data-binding changes immediately rather than on the next frame.
        binding.executePendingBindings()
    }

}

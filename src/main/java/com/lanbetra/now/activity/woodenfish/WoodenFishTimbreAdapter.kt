/*
 * Shows timbre choices in a list and handles taps on them. A tap on a locked item from a user who
 * is not VIP opens either phone login or an unlock purchase dialog, and nothing is selected. A tap
 * on any other item loads its sound if the position changed, then marks that item as the only
 * selected one and redraws the list. Redrawing calls convert again, and convert syncs
 * selectedPosition from whichever item is flagged selected.
 */
package com.lanbetra.now.activity.woodenfish

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.SessionHelper
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.bean.WoodenFishRvItemEntity
import com.lanbetra.now.databinding.LayoutViewWoodenFishTimbreBinding
import com.lanbetra.now.ext.applyTextInvert
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.SoundPlayer
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.WoodenFishUnlockDialog

class WoodenFishTimbreAdapter : BaseQuickAdapter<WoodenFishRvItemEntity, BaseViewHolder>(R.layout.layout_view_wooden_fish_timbre) {

    /**
     * The SKU offered for purchase in the unlock dialog. It stays null until setSubscribe is
     * called; tapping unlock while it is null only shows an error toast.
     */
    private var subscribe: Subscribe? = null
    /**
     * Layout position of the current selection. It is compared on each tap so the same sound is
     * not loaded again.
     */
    private var selectedPosition = 0

    fun setSubscribe(subscribe: Subscribe?) {
        this.subscribe = subscribe
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: WoodenFishRvItemEntity) {
        val binding = holder.bindViewBinding(LayoutViewWoodenFishTimbreBinding::bind)
        // Keeps selectedPosition in line with the data after a rebind, for example when the
        // initial list already flags an item as selected.
        if (item.isSelected) {
            selectedPosition = holder.layoutPosition
        }
        binding.stvContent.applyTextInvert(item.isSelected)
        binding.stvContent.text = item.content
        // Uses the same condition as the click gate below, so the lock badge shows exactly when a
        // tap would be blocked.
        binding.imgLabel.isVisible = item.isLocked && !UserManager.getInstance().isVipUser && !UserManager.getInstance().isLifetimeVip
        binding.root.setSafeClickListener {
            if (item.isLocked && !UserManager.getInstance().isVipUser && !UserManager.getInstance().isLifetimeVip) {
                // Users without hasWoodenFishUnlock are sent to phone login instead of the
                // purchase dialog.
                if (!UserManager.getInstance().hasWoodenFishUnlock) {
                    SessionHelper.getInstance().startLoginWithPhone(mContext, SessionHelper.TYPE_DIALOG)
                } else {
                    WoodenFishUnlockDialog().apply {
                        setOnUnlockListener {
                            val skuToUse = subscribe
                            if (skuToUse == null) {
                                ToastUtil.show(mContext.getString(R.string.default_error))
                            } else {
                                PayCenter.getInstance().pay(ActivityStack.getInstance().currentActivity as AppCompatActivity, skuToUse)
                            }
                        }
                    }.showIn((ActivityStack.getInstance().currentActivity as AppCompatActivity).supportFragmentManager)
                }
                // Leaves the selection and the sound unchanged for blocked taps.
                return@setSafeClickListener
            }
            if (selectedPosition != holder.layoutPosition) {
                selectedPosition = holder.layoutPosition
                // The layout position picks the sound. For example, tapping position 3 loads
                // muyu3_0.
                SoundPlayer.getInstance(mContext).loadSound(resolveTimbreRes(holder.layoutPosition))
            }
            data.forEach {
                // Selection matches each item's index against the layout position, so an item's
                // index must equal its adapter position.
                it.isSelected = it.index == holder.layoutPosition
                notifyDataSetChanged()
            }
        }
    }

    // Maps a timbre position to its sound resource; unknown positions fall back to the first timbre.
    private fun resolveTimbreRes(position: Int): Int = when (position) {
        1 -> R.raw.muyu1_0
        2 -> R.raw.muyu2_0
        3 -> R.raw.muyu3_0
        4 -> R.raw.muyu4_0
        5 -> R.raw.muyu5_0
        6 -> R.raw.muyu6_0
        7 -> R.raw.muyu7_0
        8 -> R.raw.muyu8_0
        9 -> R.raw.muyu9_0
        10 -> R.raw.muyu10_0
        else -> {
            // Position 0 lands here too, so the first item and any out-of-range position share
            // this sound.
            R.raw.muyu0_0
        }
    }
}

/*
 * Binds a grid of image options, some of which are locked for users who are neither VIP nor SVIP.
 * A locked item shows a label. Clicking it opens an unlock dialog that starts a payment for the
 * subscription given through setSubscribe, or sends a logged-out user to phone login. Clicking an
 * unlocked item, or any item for a VIP or SVIP user, makes that item the single selection.
 */
package com.lanbetra.now.activity.woodenfish

import android.annotation.SuppressLint
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.bean.WoodenFishRvItemEntity
import com.lanbetra.now.databinding.LayoutViewWoodenFishSelectBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.loadImage
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.WoodenFishUnlockDialog

class WoodenFishSelectAdapter :
    BaseQuickAdapter<WoodenFishRvItemEntity, BaseViewHolder>(R.layout.layout_view_wooden_fish_select) {
    /**
     * Read when the unlock button is pressed, not when the dialog opens, so a later setSubscribe
     * still takes effect; a null value shows an error toast instead of paying.
     */
    private var selectedSubscribe: Subscribe? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: WoodenFishRvItemEntity) {
        val binding = holder.bindViewBinding(LayoutViewWoodenFishSelectBinding::bind)
        binding.img.loadImage(item.content)
        binding.imageLabel.visibility =
            if (item.isLocked && !UserManager.getInstance().isVip() && UserManager.getInstance()
                    .isSvip().not()
            ) View.VISIBLE else View.GONE
        binding.layerImage.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        binding.root.setSafeClickListener {
            if (item.isLocked && UserManager.getInstance().isVip()
                    .not() && UserManager.getInstance().isSvip().not()
            ) {
                if (UserManager.getInstance().isLogin()) {
                    val dialog = WoodenFishUnlockDialog()
                    dialog.setOnUnlockListener {
                        selectedSubscribe?.let {
                            // Requires the current activity to be an AppCompatActivity, both here
                            // and for the fragment manager that shows the dialog.
                            PayCenter.getInstance()
                                .pay(ActivityStack.getInstance().currentActivity as AppCompatActivity, it)
                        } ?: ToastUtil.showToast(mContext.getString(R.string.default_error))
                    }
                    dialog.showIn((ActivityStack.getInstance().currentActivity as AppCompatActivity).supportFragmentManager)
                } else {
                    LoginHelper.getInstance().startLoginWithPhone(mContext, LoginHelper.TYPE_DIALOG)
                }
            } else {
                data.forEach {
                    // As in the countdown adapter, item.index must equal the adapter position for
                    // the tapped item to become the selected one.
                    it.isSelected = it.index == holder.layoutPosition
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setSubscribe(subscribe: Subscribe?) {
        selectedSubscribe = subscribe
    }
}

/*
 * Non-cancelable unlock prompt. The close icon dismisses without running anything, while the text
 * view runs the optional unlock callback and then dismisses. The callback is stored by a chaining
 * setter, and showIn ignores a null FragmentManager.
 */
package com.lanbetra.now.view.dialog

import androidx.fragment.app.FragmentManager
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutDialogWoodenFishUnlockBinding
import com.lanbetra.now.ext.setSafeClickListener

class WoodenFishUnlockDialog : BaseBindingDialog(true) {
    private var listener: (() -> Unit)? = null
    private lateinit var mBind: LayoutDialogWoodenFishUnlockBinding

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_wooden_fish_unlock
    }

    override fun initView() {
        mBind = mBinding as LayoutDialogWoodenFishUnlockBinding

        setCancelable(false)
        mBind.imgIcon.setSafeClickListener { dismiss() }
        mBind.stvText.setSafeClickListener {
            // With a null listener this click just closes the dialog, the same as the icon.
            listener?.invoke()
            dismiss()
        }
    }

    fun setOnUnlockListener(listener: () -> Unit): WoodenFishUnlockDialog {
        this.listener = listener
        return this
    }

    fun showIn(manager: FragmentManager?) {
        if (manager != null) {
            show(manager, WoodenFishUnlockDialog::class.java.simpleName)
        }
    }
}

/*
 * Non-cancelable completion dialog whose two clickable views both run the optional completion
 * callback and then dismiss. The callback is set through a chaining setter, and showIn skips
 * showing when no FragmentManager is given.
 */
package com.lanbetra.now.view.dialog

import androidx.fragment.app.FragmentManager
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutDialogWoodenFishCompleteBinding
import com.lanbetra.now.ext.setSafeClickListener

class WoodenFishCompleteDialog : BaseBindingDialog(true) {
    private var listener: (() -> Unit)? = null
    private lateinit var mBind: LayoutDialogWoodenFishCompleteBinding

    /**
     * The callback runs before dismiss; with no listener set, a click only closes the dialog.
     */
    private fun runCallbackAndDismiss() {
        listener?.invoke()
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_wooden_fish_complete
    }

    override fun initView() {
        mBind = mBinding as LayoutDialogWoodenFishCompleteBinding
        setCancelable(false)

        mBind.icon.setSafeClickListener { runCallbackAndDismiss() }
        mBind.superTextView.setSafeClickListener { runCallbackAndDismiss() }
    }

    /**
     * This replaces any earlier callback and must be set before the user can click.
     */
    fun setOnCompleteListener(listener: () -> Unit): WoodenFishCompleteDialog {
        this.listener = listener
        return this
    }

    fun showIn(manager: FragmentManager?) {
        if (manager != null) {
            show(manager, WoodenFishCompleteDialog::class.java.simpleName)
        }
    }
}

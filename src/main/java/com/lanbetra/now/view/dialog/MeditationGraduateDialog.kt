/*
 * Shows a data-bound dialog with confirm and cancel buttons. initView gives the layout a
 * ClickHandler as its model, and the layout routes clicks to onClick by view id. Callers chain
 * setConfirmListener and then showDialog. Confirm runs the listener, if one is set, and then
 * dismisses. Cancel only dismisses.
 */
package com.lanbetra.now.view.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutDialogMeditationGraduateBinding

class MeditationGraduateDialog : BaseBindingDialog(true) {
    override fun getLayoutId() = R.layout.layout_dialog_meditation_graduate
    private var confirmListener: (() -> Unit)? = null

    override fun initView() {
        mBind = getBinding() as LayoutDialogMeditationGraduateBinding
        mBind.setModel(ClickHandler())
    }

    fun setConfirmListener(listener: (() -> Unit)): MeditationGraduateDialog {
        this.confirmListener = listener
        return this
    }

    /**
     * A null fragment manager means nothing is shown. The class's simple name serves as the
     * fragment tag.
     */
    fun showDialog(fragmentManager: FragmentManager?) {
        fragmentManager?.let { fm ->
            show(fm, MeditationGraduateDialog::class.java.simpleName)
        }
    }

    private lateinit var mBind: LayoutDialogMeditationGraduateBinding

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.cancelButton -> dismiss()
                R.id.confirmButton -> {
                    confirmListener?.let { it() }
                    dismiss()
                }
            }
        }
    }
}

/*
 * Dialog shown when a meditation ends. Its layout binding receives an OkClickListener as dialog
 * state, and a click on the tvOk view dismisses the dialog.
 */
package com.lanbetra.now.view.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutDialogMeditationCompleteBinding

class MeditationCompleteDialog : BaseBindingDialog(true) {

    override fun getLayoutId() = R.layout.layout_dialog_meditation_complete

    private lateinit var mBind: LayoutDialogMeditationCompleteBinding

    override fun initView() {
        // The cast holds only while getLayoutId returns the meditation-complete layout.
        mBind = binding as LayoutDialogMeditationCompleteBinding
        mBind.setDialogState(OkClickListener())
    }

    inner class OkClickListener {
        fun onClick(view: View) {
            // Clicks from views with any other id are ignored.
            when (view.id) {
                R.id.tvOk -> dismiss()
            }
        }
    }

    companion object {

        @JvmStatic
        fun showDialog(manager: FragmentManager?) {
            // A null manager shows nothing; the tag is this dialog's class name.
            manager?.let {
                MeditationCompleteDialog().show(it, MeditationCompleteDialog::class.java.simpleName)
            }
        }
    }
}

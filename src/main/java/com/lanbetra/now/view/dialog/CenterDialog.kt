/*
 * Shows a centered two-button dialog: one button dismisses it, the other asks the application to
 * finish all activities.
 */
package com.lanbetra.now.view.dialog

import androidx.fragment.app.FragmentManager

import com.coorchice.library.SuperTextView
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R

/**
 * 中间弹框
 */
class CenterDialog : BaseCenterFragmentDialog() {

    private val viewId: Int = R.layout.layout_center_dialog
    override fun getViewId(): Int = viewId

    override fun initView() {
        requireView().findViewById<SuperTextView>(R.id.play_over_txt).setOnClickListener { MyApplication.getInstance().finishAllActivity() }
        requireView().findViewById<SuperTextView>(R.id.play_continue_txt).setOnClickListener { dismiss() }
    }

    /**
     * A null manager is ignored; otherwise the dialog is shown tagged with this class's simple
     * name.
     */
    public fun showDialog(fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        show(fragmentManager, CenterDialog::class.java.simpleName)
    }
}

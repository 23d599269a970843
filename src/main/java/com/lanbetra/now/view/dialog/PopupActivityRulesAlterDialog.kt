/*
 * Shows rich-text rules in a full-screen, non-cancelable dialog that only the icon closes.
 * showContent is the only public entry point: it renders the content string into titleView with
 * RichText, binds that rendering to this object, and then shows the dialog. Closing dismisses the
 * dialog and clears everything RichText bound to this object.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutPopActivityRulesAlterDialogViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zzhoujay.richtext.RichText

class PopupActivityRulesAlterDialog(mActivity:AppCompatActivity) {

    private val activity:AppCompatActivity = mActivity

    private val dialog: Dialog by lazy {  Dialog(activity,R.style.BaseDialogStyle) }

    private val binding: LayoutPopActivityRulesAlterDialogViewBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.layout_pop_activity_rules_alter_dialog_view,null, false)

    init {
        // Lets text that is longer than the view scroll inside it.
        binding.titleView.movementMethod = ScrollingMovementMethod.getInstance()

        binding.icon.setOnClickListener(::onCloseClick)

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        val window=dialog.window
        window?.setLayout(-1,-1)
        window?.setWindowAnimations(R.style.dialogBottomOutAnimation)

    }

    private fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // Runs even when the dialog was not showing, so RichText.clear is called on every close.
        RichText.clear(this)
    }


    private fun show() {
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view:View){
        dismissIfShowing()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun showContent(content:String){
        val builder = RichText.i(content)
        // Binds to this object, the same tag that dismissIfShowing passes to RichText.clear.
        builder.bind(this)
        builder.into(binding.titleView)
        show()
    }

}

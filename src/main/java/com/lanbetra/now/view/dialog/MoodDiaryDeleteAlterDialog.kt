/*
 * Asks for confirmation in a full-screen, non-cancelable dialog before a delete. The title text
 * confirms: it runs the optional callback and then closes. The subtitle text only closes. Back
 * cannot close the dialog, so these two texts are the only way out. Every click is passed to the
 * analytics tracker afterwards.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewMoodDiaryDeleteAlterDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MoodDiaryDeleteAlterDialog(mActivity: AppCompatActivity, private val confirmListener:(()->Unit)?) {

    private val activity:AppCompatActivity = mActivity

    private val dialog:Dialog by lazy {  Dialog(activity,R.style.BaseDialogStyle) }

    private val binding:LayoutViewMoodDiaryDeleteAlterDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.layout_view_mood_diary_delete_alter_dialog,null, false)

    init {
        binding.titleText.setOnClickListener(::onConfirmClick)
        binding.subtitleText.setOnClickListener(::onCancelClick)

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        val window=dialog.window
        // -1 means match-parent for both width and height, so the dialog fills the screen.
        window?.setLayout(-1,-1)
        window?.setWindowAnimations(R.style.dialogBottomOutAnimation)

    }

    private fun dismissIfShowing(){
        if (dialog.isShowing){
            dialog.dismiss()
        }
    }

    fun show(){
        // Skips showing once the activity is finishing.
        if(!activity.isFinishing){
            dialog.show()
        }
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view:View){
        // The callback runs while the dialog is still showing; the dialog is dismissed right
        // after.
        confirmListener?.invoke()
        dismissIfShowing()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view:View){
        dismissIfShowing()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}

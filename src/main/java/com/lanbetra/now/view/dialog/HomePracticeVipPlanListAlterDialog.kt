/*
 * Shows a full-screen, non-cancelable dialog with two clickable texts and reports the choice
 * through an optional Boolean callback. The title text reports false and closes. The subtitle text
 * reports true and closes only when a user is logged in; otherwise it starts phone login and the
 * dialog stays open. Every click is passed to the analytics tracker after it is handled.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.databinding.LayoutViewHomePracticeAlterDialogBinding
import com.lanbetra.now.manager.UserManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HomePracticeVipPlanListAlterDialog(mActivity: AppCompatActivity, private val listener:((Boolean)->Unit)?) {

    private val activity:AppCompatActivity = mActivity

    private val dialog:Dialog by lazy {  Dialog(activity,R.style.BaseDialogStyle) }

    /**
     * Inflated at construction with no parent, so init can attach it as the dialog's whole content
     * view.
     */
    private val binding:LayoutViewHomePracticeAlterDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.layout_view_home_practice_alter_dialog,null, false)

    init {
        binding.titleText.setOnClickListener(::onCancelClick)
        binding.subtitleText.setOnClickListener(::onConfirmClick)

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        val window=dialog.window
        // -1 is match-parent, so the window fills the screen in both directions.
        window?.setLayout(-1,-1)
        window?.setWindowAnimations(R.style.dialogBottomOutAnimation)

    }

    private fun notifyResultAndDismiss(result:Boolean){
        listener?.invoke(result)
        dismissIfShowing()
    }

    private fun dismissIfShowing(){
        if (dialog.isShowing){
            dialog.dismiss()
        }
    }

    fun show(){
        // Does nothing while the activity is finishing, so no dialog is opened on a closing
        // activity.
        if(!activity.isFinishing){
            dialog.show()
        }
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view:View){
        if (UserManager.getInstance().isLogin()){
            notifyResultAndDismiss(true)
        }else{
            // The dialog is neither dismissed nor reported here, so the callback does not run on
            // this path.
            LoginHelper.getInstance().startLoginWithPhone(activity, LoginHelper.TYPE_DIALOG)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view:View){
        notifyResultAndDismiss(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}

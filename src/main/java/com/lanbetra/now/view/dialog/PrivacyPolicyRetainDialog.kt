/*
 * Shows the retain dialog. Each button dismisses it before running its own callback, and a new
 * show first dismisses any dialog this instance still holds.
 */
package com.lanbetra.now.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.lanbetra.now.R

/**
 * 拒绝隐私协议后的挽留窗口：onExit 退出应用，onReview 重新查看协议。
 */
class PrivacyPolicyRetainDialog {

    private var dialog: Dialog? = null

    fun show(activity: Activity, onExit: () -> Unit, onReview: () -> Unit) {
        if (activity.isFinishing) return
        dialog?.dismiss()
        val d = Dialog(activity, R.style.dialog)
        d.setContentView(R.layout.dialog_privacy_retain)
        // Without this, back or an outside tap would close it with neither callback run.
        d.setCancelable(false)
        d.requireViewById<View>(R.id.tv_exit).setOnClickListener {
            d.dismiss()
            onExit()
        }
        d.requireViewById<View>(R.id.tv_review).setOnClickListener {
            d.dismiss()
            onReview()
        }
        dialog = d
        d.show()
    }
}

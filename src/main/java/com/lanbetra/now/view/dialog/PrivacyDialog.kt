/*
 * Builds the consent dialog from a layout, with two links that open agreement pages in
 * WebViewActivity and two buttons that close it. The instance keeps its last dialog, so a new show
 * first dismisses the previous one.
 */
package com.lanbetra.now.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.util.PrefsManager

/**
 * 首次启动的隐私协议同意窗口。同意时记下 agree_privacy_policy 再回调 onAgree，不同意只回调 onDisagree。
 */
class PrivacyDialog {

    private var dialog: Dialog? = null

    fun show(activity: Activity, onDisagree: () -> Unit, onAgree: () -> Unit) {
        if (activity.isFinishing) return
        // Makes a repeat call replace the window instead of stacking a second one.
        dialog?.dismiss()
        val d = Dialog(activity, R.style.dialog)
        d.setContentView(R.layout.dialog_privacy)
        // Not cancelable, so only the two buttons close it.
        d.setCancelable(false)
        d.requireViewById<View>(R.id.tv_user_agreement).setOnClickListener {
            WebViewActivity.launch(activity, UrlConfig.userServiceUrl, "")
        }
        d.requireViewById<View>(R.id.tv_privacy_policy).setOnClickListener {
            WebViewActivity.launch(activity, UrlConfig.privacyUrl, "")
        }
        d.requireViewById<View>(R.id.tv_disagree).setOnClickListener {
            d.dismiss()
            onDisagree()
        }
        d.requireViewById<View>(R.id.tv_agree).setOnClickListener {
            d.dismiss()
            // Stored before onAgree runs, so code in the callback already finds the consent saved.
            PrefsManager.getInstance().putBoolean("agree_privacy_policy", true)
            onAgree()
        }
        dialog = d
        d.show()
    }
}

/*
 * Shows a dialog filled with the given title, content and account name, offering cancel or copy.
 * Copying puts the account name on the system clipboard as plain text and then closes the dialog.
 * This class keeps no reference to the dialog, so each call opens a new window.
 */
package com.lanbetra.now.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lanbetra.now.R

/**
 * 关注公众号弹窗：显示标题、说明和公众号名称，“复制”把公众号名称放进剪贴板。
 */
class WechatFollowDialog {

    fun show(activity: Activity, title: String?, content: String?, account: String) {
        if (activity.isFinishing) return
        val d = Dialog(activity, R.style.dialog)
        d.setContentView(R.layout.dialog_wechat_follow)
        d.requireViewById<TextView>(R.id.tv_title).text = title
        d.requireViewById<TextView>(R.id.tv_content).text = content
        d.requireViewById<TextView>(R.id.tv_account).text = account
        d.requireViewById<View>(R.id.tv_cancel).setOnClickListener { d.dismiss() }
        d.requireViewById<View>(R.id.tv_copy).setOnClickListener {
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "wechat" is only the clip's label; the copied text is account.
            cm.setPrimaryClip(ClipData.newPlainText("wechat", account))
            d.dismiss()
        }
        d.show()
    }
}

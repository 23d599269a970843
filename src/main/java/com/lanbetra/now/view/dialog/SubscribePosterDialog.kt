/*
 * Dialog built around a subscription poster. A tap on the title text only dismisses it. A tap on
 * the subtitle dismisses it, then either posts true on subscribe_poster_push when notifications
 * are enabled or asks for notification permission.
 */
package com.lanbetra.now.view.dialog

import android.app.Activity
import android.view.View
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutSubscribePosterViewBinding
import com.lanbetra.now.util.PermissionChecker
import com.jeremyliao.liveeventbus.LiveEventBus

class SubscribePosterDialog : BaseBindingDialog(true) {

    override fun getLayoutId() = R.layout.layout_subscribe_poster_view
    private lateinit var mBind: LayoutSubscribePosterViewBinding

    override fun initView() {
        mBind = binding as LayoutSubscribePosterViewBinding
        mBind.titleText.setOnClickListener { onCancelClick(it) }
        mBind.subtitleText.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // The event is posted only when notifications are already on; otherwise the permission
        // request result comes back to the activity under request code 10047.
        if (PermissionChecker.isNotificationEnabled(context)) {
            LiveEventBus.get<Boolean>("subscribe_poster_push").post(true)
        } else {
            PermissionChecker.requestNotificationPermission(
                context as Activity?,
                10047
            )
        }
    }
}

/*
 * Shows a sleep-monitoring tip as a full-width dialog pinned to the bottom of the screen, unless a
 * stored preference says the user opted out. The data-bound layout sends every click to
 * ClickHandler. Depending on the button, the handler just closes, notifies the optional callback
 * and closes, or records the opt-out and closes. Because show() reads the flag on each call,
 * opting out suppresses every later show().
 */
package com.lanbetra.now.activity.monitor

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewSleepMonitoringTipsBinding
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.view.dialog.ResultCallback

class BottomSleepMonitoringTipsDialog(context: Context) : Dialog(context, R.style.DialogBottom) {

    private lateinit var binding: LayoutViewSleepMonitoringTipsBinding

    private var callback:ResultCallback? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_sleep_monitoring_tips,
            null,
            false
        )
        setContentView(binding.root)
        binding.state = ClickHandler()
    }

    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.imgClose -> {
                    dismiss()
                }
                R.id.stvBtn -> {
                    // Passes an empty string, and does nothing here if no callback has been
                    // assigned.
                    callback?.onResult("")
                    dismiss()
                }
                R.id.tvBtn -> {
                    // 不再显示该提示
                    PrefsManager.getInstance().putBoolean("sleep_monitoring_tips_not_show", true)
                    dismiss()
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared after every dismissal, including the close and opt-out paths, so the dialog
        // keeps no callback once closed.
        callback = null
    }

    override fun show() {
        val tipsNotShow = PrefsManager.getInstance().getBoolean("sleep_monitoring_tips_not_show",false)
        if (!tipsNotShow){
            super.show()
            // Window attributes are adjusted only after super.show(), and only on the path that
            // actually shows the dialog.
            val params = window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.setGravity(Gravity.BOTTOM)
            window?.attributes = params
        }

    }
}

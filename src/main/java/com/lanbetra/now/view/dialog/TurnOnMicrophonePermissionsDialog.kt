/*
 * Asks about microphone access at most once, controlled by a stored preference, and reports the
 * outcome through MicrophonePermissionListener. checkAndShow either shows the dialog or calls back
 * at once. The two buttons in MicrophoneClickHandler report a result and then dismiss. The second
 * onResult flag is true only when the stvEnable button was tapped.
 */
package com.lanbetra.now.view.dialog

import android.Manifest.permission.RECORD_AUDIO
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewTurnOnMicrophonePermissionsDialogBinding
import com.lanbetra.now.util.PermissionUtil
import com.lanbetra.now.util.PrefsManager

class TurnOnMicrophonePermissionsDialog(mContext: Context) : Dialog(mContext, R.style.dialog){

    private val permissionContext = mContext

    interface MicrophonePermissionListener {
        fun onResult(allow: Boolean, clickEnable: Boolean)
    }

    private lateinit var binding: LayoutViewTurnOnMicrophonePermissionsDialogBinding
    private var listener: MicrophonePermissionListener? = null

    fun setListener(listener: MicrophonePermissionListener): TurnOnMicrophonePermissionsDialog {
        this.listener = listener
        return this
    }

    /**
     * Granted permission gives onResult(true, false) right away. If permission is denied and
     * show_sleep_audio_permissions is still true (its default), the dialog shows and the flag is
     * cleared. If denied and the flag is false, the result is onResult(false, false) with no
     * dialog. Any exception is printed and swallowed, and the caller then gets no callback.
     */
    fun checkAndShow() {
        try {
            if (PermissionUtil.isPermissionDenied(
                    permissionContext, RECORD_AUDIO
                )
            ) {
                if (PrefsManager.getInstance().getBoolean("show_sleep_audio_permissions", true)) {
                    //权限被拒绝，且没有弹出过弹框
                    if (isShowing) {
                        dismiss()
                    }
                    super.show()
                    val params = window?.attributes
                    params?.width = WindowManager.LayoutParams.MATCH_PARENT
                    params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window?.attributes = params

                    // Cleared right after showing, so every later call while permission is still
                    // denied takes the no-dialog branch.
                    PrefsManager.getInstance().putBoolean("show_sleep_audio_permissions", false)
                } else {
                    //已弹出过弹窗，则回调权限拒绝，但不可点击允许的状态
                    listener?.onResult(false, false)
                }
            } else {
                //有权限了，直接回调
                listener?.onResult(true, false)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_view_turn_on_microphone_permissions_dialog, null, false
        )
        setContentView(binding.root)
        setCancelable(false)
        binding.setListener(MicrophoneClickHandler())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach the listener is gone, so a reused instance reports nothing until
        // setListener is called again.
        listener = null
    }

    inner class MicrophoneClickHandler {
        @SuppressLint("CheckResult")
        fun handleClick(view: View) {
            when (view.id) {
                R.id.close_img -> {
                    // The listener is called before dismiss, while it is still set.
                    listener?.onResult(false, false)
                    dismiss()
                }

                R.id.stvEnable -> {
                    listener?.onResult(false, true)
                    dismiss()
                }

            }
        }
    }
}

/*
 * Presents a non-cancelable consent dialog for the user agreement and privacy policy, with its
 * buttons routed through PrivacyAgreeProxy by data binding. Dialog runs onCreate on the first
 * show, so binding exists only after showFullWidth. The caller registers an AgreeListener
 * beforehand to learn that the user agreed.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.databinding.DialogPrivacyPolicyAgreeBinding
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.manager.UserManager
import com.jaychang.st.f

/**
 * 用户协议和隐私协议同意窗口
 */
class PrivacyPolicyAgreeDialog(mContext: Context) : Dialog(mContext, R.style.dialog) {

    interface AgreeListener{
        fun onAgree()
    }

    private lateinit var binding: DialogPrivacyPolicyAgreeBinding
    private var listener: AgreeListener? = null

    /**
     * Returns this so it can be chained with showFullWidth; calling it again replaces the earlier
     * listener.
     */
    fun setClickListener(clickListener: AgreeListener) : PrivacyPolicyAgreeDialog{
        this.listener = clickListener
        return this
    }

    fun showFullWidth(): PrivacyPolicyAgreeDialog{
        if (isShowing) {
            dismiss()
        }
        // Width and height are written after show, once the window exists, which stretches the
        // dialog to the full screen width.
        super.show()
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacy_policy_agree, null, false)
        setContentView(binding.root)
        // The layout's click expressions call handleClick on this proxy.
        binding.setClickHandler(PrivacyAgreeProxy())
        binding.contentText.run {
            val spanTextBuilder = f.c(context.getString(R.string.string_user_and_privacy_txt))
            spanTextBuilder.b(context.getString(R.string.string_agree_and_text))
            spanTextBuilder.i(R.color.color_979797)
            spanTextBuilder.b(context.getString(R.string.string_user_agree_txt))
            spanTextBuilder.f(this) { text, span, g -> WebViewActivity.launch(context, UrlConfig.userServiceUrl, null) }
            spanTextBuilder.b(context.getString(R.string.string_privacy_agree_txt))
            spanTextBuilder.f(this) { charSequence, spanned, o -> WebViewActivity.launch(context, UrlConfig.privacyUrl, null) }

            text = spanTextBuilder
        }
        // Back press cannot close it, so the user must choose one of the two buttons.
        setCancelable(false)
        BuriedPointTracker.appGoodReviewShow()
        UserManager.getInstance().updateStatus(0)
    }

    inner class PrivacyAgreeProxy {

        fun handleClick(view: View){
            when(view.id){
                // Rejecting only dismisses and the listener hears nothing, so the caller sees
                // rejection only as the dialog closing without onAgree.
                R.id.iv_reject ->{
                    dismiss()
                }
                R.id.iv_agree ->{
                    dismiss()
                    listener?.onAgree()
                }
            }
        }
    }
}

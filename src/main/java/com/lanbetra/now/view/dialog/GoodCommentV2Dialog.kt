/*
 * Shows a full-width prompt asking for a five-star review, built in onCreate and shown through
 * showSafely. The inner GoodCommentInfo is bound to the layout and handles its close and review
 * buttons. The review button opens the review page through GoodCommentHelper. UserManager's
 * good-comment state is set to 0 when the content is built and to 1 after the review button.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.databinding.DialogGoodCommentV2Binding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.GoodCommentHelper
import com.jaychang.st.f

class GoodCommentV2Dialog(mContext: Context) : Dialog(mContext, R.style.dialog) {

    fun showSafely() {
        try {
            if (this.isShowing) {
                this.dismiss()
            }
            super.show()
            // Width is set after super.show, once the window exists.
            val layoutParams = window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = layoutParams
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    private lateinit var binding: DialogGoodCommentV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_good_comment_v2,
            null,
            false
        )

        setContentView(binding.root)
        // Gives the layout an instance whose onClick handles its buttons.
        binding.setDialogInfo(GoodCommentInfo())
        val spanText = f.c("你对Now的五星认可，\n才是我们努力的征途。")
        spanText.b("五星认可")
        spanText.i(R.color.main_color)
        spanText.g(16)
        binding.titleText.text = spanText

        // Back and outside taps cannot close it, so only the close and review buttons dismiss it.
        setCancelable(false)
        // The show event is logged when the content is built.
        BuriedPointTracker.appGoodReviewShow()

        UserManager.getInstance().setGoodCommentState(0)

    }

    inner class GoodCommentInfo {

        fun onClick(v: View) {
            when (v.id) {
                // 返回
                R.id.iv_close -> dismiss()
                R.id.iv_review -> {
                    // Dismissed before opening the review page; the state becomes 1 only on this
                    // path, while closing leaves it at 0.
                    dismiss()
                    BuriedPointTracker.appGoodReviewClick()
                    GoodCommentHelper.openCommentPage(context)
                    UserManager.getInstance().setGoodCommentState(1)
                }
            }
        }
    }

}

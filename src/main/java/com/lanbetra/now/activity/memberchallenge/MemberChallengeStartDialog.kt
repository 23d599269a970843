/*
 * Asks the user to start or end a member challenge in a bottom sheet and reports the choice
 * through an optional callback: 1 for the left button, 0 for the right. Closing with the icon
 * reports nothing, and every path dismisses the sheet.
 */
package com.lanbetra.now.activity.memberchallenge

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutDialogMemberChallengeStartNewBinding
import com.lanbetra.now.view.dialog.BaseBindingBottomSheet

class MemberChallengeStartDialog(private val resultCallback: ((Int) -> Unit)? = null) : BaseBindingBottomSheet(true) {

    override fun getLayoutId() = R.layout.layout_dialog_member_challenge_start_new
    private lateinit var mBind: LayoutDialogMemberChallengeStartNewBinding

    override fun initView() {
        mBind = binding as LayoutDialogMemberChallengeStartNewBinding
        mBind.run {
            iconImage.setOnClickListener(::onCloseClicked)
            leftButton.setOnClickListener(::onStartClicked)
            rightButton.setOnClickListener(::onEndClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onStartClicked(view: View) {
        // With no callback set, the button only dismisses.
        resultCallback?.invoke(1)
        dismiss()
    }

    private fun onEndClicked(view: View) {
        resultCallback?.invoke(0)
        dismiss()
    }

    /**
     * The activity's simple class name serves as the fragment tag.
     */
    fun display(context: AppCompatActivity) {
        this.show(context.supportFragmentManager, context::class.java.simpleName)
    }
}

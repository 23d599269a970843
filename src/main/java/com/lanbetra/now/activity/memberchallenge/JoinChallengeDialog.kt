/*
 * Shows a non-cancelable, full-width dialog announcing that a challenge has started, with the
 * challenge title inserted into its subtitle. Callers go through show, which builds a new instance
 * and calls showFullWidth. The first show triggers onCreate, which inflates the data-bound layout
 * and hands it a ButtonClickListener. That listener is the only way out: one button closes the
 * dialog and opens the course category screen, and the other only closes it.
 */
package com.lanbetra.now.activity.memberchallenge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.activity.course.CourseCategoryActivity
import com.lanbetra.now.databinding.LayoutViewMemberChallengeJoinDialogBinding

class JoinChallengeDialog(mContext: Context, private val mTitle: String): Dialog(mContext, R.style.dialog) {
    private lateinit var mBind: LayoutViewMemberChallengeJoinDialogBinding

    companion object{
        fun show(context: Context, title:String){
            JoinChallengeDialog(context,title).showFullWidth()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_member_challenge_join_dialog, null, false)
        setContentView(mBind.root)

        mBind.item = ButtonClickListener()
        mBind.tvSubtitle.text = context.getString(R.string.string_the_challenge_journey_has_started,mTitle)
        // Applies the item variable now, so the layout's click bindings are live before the dialog
        // is first drawn.
        mBind.executePendingBindings()

        // Back presses and outside taps are ignored, so only the buttons dismiss it.
        this.setCancelable(false)
    }

    inner class ButtonClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.stvBtn -> {
                    dismiss()
                    CourseCategoryActivity.launcher.start(context, true, MyApplication.getInstance().getString(R.string.string_found_course_title), -1, -1)
                }

                R.id.tvBtn -> {
                    dismiss()
                }

                else -> {}
            }
        }
    }

    fun showFullWidth() {
        try {
            if (isShowing) dismiss()
            super.show()
            val d = window
            val lp = d?.attributes
            // Set after super.show so the attributes apply to the window that is now showing; any
            // throwable from this block is only printed.
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}

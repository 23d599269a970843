/*
 * Shows the empty state of the joining list. Its wording and the visibility of a login button are
 * chosen by the user's login status at bind time. A logged-out user sees the login prompt, whose
 * click starts login with the dialog type.
 */
package com.lanbetra.now.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.manager.UserManager

class JoiningEmptyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_joining_empty_view) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        val joiningLoginView = helper.getView<SuperTextView>(R.id.join_login_txt) //去登录
        val joiningTitle = helper.getView<TextView>(R.id.join_empty_title) //参与中没有内容
        // Login status is read only during bind, so after a login the row changes only when it is
        // rebound.
        if (UserManager.getInstance().isLogin()) {
            joiningLoginView.visibility = View.GONE
            joiningTitle.text = helper.itemView.context.getString(R.string.string_there_are_no_activities_in_progress)
        } else {
            joiningLoginView.visibility = View.VISIBLE
            joiningTitle.text = helper.itemView.context.getString(R.string.string_after_logging_in_view_your_participating)
        }
        joiningLoginView.setOnClickListener {
            //登录
            LoginHelper.getInstance().startLoginWithOptions(mContext as Activity?, LoginHelper.TYPE_DIALOG, 10049)
        }
    }
}

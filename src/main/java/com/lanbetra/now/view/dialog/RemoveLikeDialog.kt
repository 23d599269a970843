/*
 * A centred confirmation dialog, with no animation and not closed by outside touches, that asks
 * whether to remove a named title from the likes list.
 */
package com.lanbetra.now.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lanbetra.now.R

class RemoveLikeDialog(context: Context?) : BaseDialog(context) {
    override fun isFullScreen() = false

    override fun isCancelableOnTouchOutside() = false

    override fun getAnimationRes() = 0

    override fun getGravity() = Gravity.CENTER

    override fun getLayoutRes() = R.layout.layout_remove_like_view

    fun setup(
        name: String,
        clickListener1: View.OnClickListener,
        clickListener: View.OnClickListener,
    ): RemoveLikeDialog {
        // Each button dismisses first and then forwards the click, so the caller's listener runs
        // while the dialog is already closing.
        findView(R.id.cancel_txt).setOnClickListener {
            dismissDialog()
            clickListener1.onClick(it)
        }

        findView(R.id.ok_txt).setOnClickListener {
            dismissDialog()
            clickListener.onClick(it)
        }

        (findView(R.id.title_txt) as TextView).text = "确定要将《" + name + "》移除“我的喜欢”？"
        return this
    }
}

/*
 * Base dialog in the DialogBottom style that, once shown, fills the screen width, wraps its
 * content height and sits at the bottom edge.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.lanbetra.now.R

abstract class BaseBottomDialog(context: Context) : Dialog(context, R.style.DialogBottom) {

    override fun show() {
        // Window attributes are changed only after super.show().
        super.show()
        val lp: WindowManager.LayoutParams? = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = lp
    }

}

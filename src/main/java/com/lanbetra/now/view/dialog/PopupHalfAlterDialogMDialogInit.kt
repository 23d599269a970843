/*
 * Each invocation builds a new Dialog styled with BaseDialogStyle on the holder's activity.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import com.lanbetra.now.R

class PopupHalfAlterDialogMDialogInit(private val holder: PopupHalfAlterDialog) : () -> Dialog {

    override fun invoke(): Dialog {
        return Dialog(holder.activity, R.style.BaseDialogStyle)
    }

}

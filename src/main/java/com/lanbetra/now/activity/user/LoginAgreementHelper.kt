package com.lanbetra.now.activity.user

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

/**
 * The agreement box of the login pages and the hint beside it.
 */
object LoginAgreementHelper {

    // The hint goes away once the box is ticked.
    fun setup(checkBox: CheckBox, toast: TextView) = ToastVisibilityHelper.bind(checkBox, toast)

    /**
     * True when the box is ticked; otherwise the hint is shown and login must not start.
     */
    fun checkAgreed(checkBox: CheckBox, toast: TextView): Boolean {
        if (!checkBox.isChecked) {
            toast.visibility = View.VISIBLE
        }
        return checkBox.isChecked
    }
}

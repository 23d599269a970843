package com.lanbetra.now.view.dialog

import android.view.View

class DeleteConfirmClickHandler {

    /**
     * Every call throws NullPointerException; the view argument is never read.
     */
    fun onViewClick(view: View) {
        throw NullPointerException()
    }
}

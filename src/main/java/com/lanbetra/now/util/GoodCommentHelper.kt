package com.lanbetra.now.util

import android.app.Activity
import android.content.Context
import com.lanbetra.now.model.UserMgr
import com.lanbetra.now.view.dialog.GoodCommentV2Dialog

/**
 * Asks users the server marks (guide_user_comment != 0) to rate the app in the store.
 */
object GoodCommentHelper {

    /** Shows the rating dialog when the signed-in user is to be asked. */
    fun check(activity: Activity) {
        val user = UserMgr.getInstance().user
        if (user != null && user.guide_user_comment != 0) showGoodCommentDialog(activity)
    }

    fun showGoodCommentDialog(activity: Activity) {
        if (activity.isFinishing) return
        GoodCommentV2Dialog(activity).showSafely()
    }

    fun openCommentPage(context: Context) {
        MarketHelper.openMarketRating(context)
    }
}

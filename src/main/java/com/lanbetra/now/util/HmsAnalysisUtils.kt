package com.lanbetra.now.util

import android.os.Bundle
import com.lanbetra.now.MyApplication
import com.lanbetra.now.hms.HmsAnalytics
import com.lanbetra.now.model.UserMgr

/**
 * Events sent to the HMS analytics SDK.
 */
object HmsAnalysisUtils {

    private val analytics by lazy { HmsAnalytics.getInstance().apply { init(MyApplication.getContext(), false) } }

    fun hmsEvent(eventId: String, bundle: Bundle? = null) {
        analytics.onEvent(eventId, bundle ?: Bundle())
    }

    fun bottomTabClickEvent(tabName: String?) {
        hmsEvent("ClickBottomTab", Bundle().apply { putString("tab_name", tabName) })
    }

    /** [origin] is the entry the subscribe page was opened from, [courseId] 0 when no course. */
    fun clickCourseEnterSubscribe(origin: String?, courseId: Int) {
        hmsEvent("ClickEnterSubscribe", Bundle().apply {
            putString("origin", origin)
            putInt("course_id", courseId)
        })
    }

    fun setUserProfile() {
        UserMgr.getInstance().user?.let { analytics.setUserId(it.id.toString()) }
    }
}

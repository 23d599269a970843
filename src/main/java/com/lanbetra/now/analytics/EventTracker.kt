package com.lanbetra.now.analytics

/**
 * Sends the app's tracking events through AnalyticsManager.
 */
object EventTracker {

    /**
     * Null property values are sent as null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun trackEvent(eventName: String, properties: Map<String, Any?>) {
        AnalyticsManager.trackEvent(eventName, properties as Map<String, Any>)
    }

    fun dailyMindfulClick(pageName: String?, title: String?) {
        trackEvent("daily_mindful_click", hashMapOf("page_name" to pageName, "daily_title" to title))
    }
}

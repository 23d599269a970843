/*
 * Wraps the push SDK. init adds a receiver, sets quiet hours, badge and notification limits, and
 * fetches the registration id, which then sits in registrationId for analytics to read. A tapped
 * notification is routed at once to the current activity through BannerRouter. Push data that
 * arrives in a Bundle is parsed into pendingRoute for other code to act on. Tags and aliases link
 * the device to lists and user ids.
 */
package com.lanbetra.now.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.Logger
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import org.json.JSONObject

object PushManager {

    /**
     * Stays empty until the SDK's registration callback fires; only this object can assign it.
     */
    var registrationId = ""
        private set
    /**
     * Of these callbacks, only the notification-opened one leads to navigation.
     */
    private val receiver: MobPushReceiver = object : MobPushReceiver() {

        override fun onTagsCallback(context: Context?, tags: Array<out String>?, operation: Int, errorCode: Int) {

        }

        override fun onAliasCallback(context: Context?, alias: String?, operation: Int, errorCode: Int) {

        }

        override fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage) {
            val messageId = message.messageId
            val content = message.content
        }

        override fun onNotifyMessageReceive(context: Context?, notifyMessage: MobPushNotifyMessage) {
            val mobNotifyId = notifyMessage.mobNotifyId
            val messageId = notifyMessage.messageId
            val title = notifyMessage.title
            val content = notifyMessage.content
        }

        override fun onNotifyMessageOpenedReceive(
            context: Context?,
            message: MobPushNotifyMessage
        ) {
            val mobNotifyId = message.mobNotifyId
            val messageId = message.messageId
            val title = message.title
            val content = message.content
            handleNotificationClick(message)
        }

    }

    /**
     * @description : 清除标签
     */
    private fun clearTags() {
        MobPush.cleanTags()
    }

    private fun fetchRegistrationId() {
        // The callback runs asynchronously, so registrationId may still be empty right after init
        // returns.
        MobPush.getRegistrationId { registrationId ->
            Logger.logErrorWithTag(
                "tag",
                "mobPushReceiver==getRegistrationId==========$registrationId"
            )
            this.registrationId = registrationId
        }
    }

    private fun setSilenceTime() {
        // The arguments are the start hour and minute, then the end hour and minute, which sets a
        // quiet period from 23:00 to 06:00.
        MobPush.setSilenceTime(23, 0, 6, 0)
    }

    fun init() {
        MobPush.addPushReceiver(receiver)
        setSilenceTime()
        fetchRegistrationId()
        MobPush.setShowBadge(true)
        MobPush.setNotificationMaxCount(99)
        // Tapping a notification does not launch the main activity; the receiver's opened callback
        // does the routing instead.
        MobPush.setClickNotificationToLaunchMainActivity(false)
    }

    /**
     * A null list does nothing. Otherwise the existing tags are cleared before the new ones are
     * added, so the list replaces them.
     */
    fun addTags(tags: List<String>?) {
        tags?.let {
            clearTags()
            MobPush.addTags(it.toTypedArray())
        }
    }

    /**
     * Expects the Bundle's "pushData" value to be a JSON string. optString gives an empty string
     * for a missing "type" or "lession_id". The route stores zeros for its two numeric fields. On
     * a parse failure the error is printed and pendingRoute keeps its old value.
     */
    fun handlePushData(bundle: Bundle) {
        try {
            val get = bundle.get("pushData")
            get?.let {
                val jsonData = JSONObject(it.toString())
                val jump_type = jsonData.optString("type")
                val targetId = jsonData.optString("lession_id")
                if (jump_type != null) {
                    pendingRoute = CommonRouteEntity(jump_type, targetId, 0, 0)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * A missing "type" or "lession_id" extra becomes null, and the route still opens on the
     * current activity.
     */
    fun handleNotificationClick(notifyMessage: MobPushNotifyMessage) {
        try {
            val type = notifyMessage.extrasMap["type"] as String?
            val targetId = notifyMessage.extrasMap["lession_id"] as String?
            val channel = notifyMessage.channel
            BannerRouter.goNextBannerOrWebView(ActivityStack.getInstance().currentActivity, CommonRouteEntity(type, targetId, 0, 0))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    var pendingRoute: CommonRouteEntity? = null

    /**
     * Returns the object itself, so callers can use the getInstance style.
     */
    fun getInstance() = this

    fun clearAlias() {
        MobPush.deleteAlias()
    }

    fun ackNotificationClick(intent: Intent) {
        MobPush.notificationClickAck(intent)
    }

    /**
     * The user id is sent as a decimal string alias.
     */
    fun bindAlias(userId: Int) {
        MobPush.setAlias(userId.toString())
    }
}

/*
 * Configures and starts the analytics SDK, then reports an install event, the signed-in user's
 * profile and a set of common properties attached to events. init is the entry point: it starts
 * the SDK, clears stored common properties, and then runs the install, profile, common-property
 * and fragment steps in that order. The common properties are rebuilt from UserManager,
 * ConfigManager and PushManager state whenever the SDK asks for them, so they follow membership
 * and push registration changes. setUserProfile, setSilentProfile and logout can be called again
 * later to refresh or end the user identity.
 */
package com.lanbetra.now.analytics

import com.bytedance.hume.readapk.HumeSDK
import com.lanbetra.now.MyApplication
import com.lanbetra.now.appContext
import com.lanbetra.now.link.GlobalFlags
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.push.PushManager
import com.lanbetra.now.util.ChannelUtil
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.PermissionChecker
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import org.json.JSONException
import org.json.JSONObject

object AnalyticsManager {

    /**
     * @description : Fragment上报事件
     */
    private fun trackFragmentView() {
        // Switches on the SDK's page-view reporting for fragments.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
    }

    @JvmStatic
    fun init() {
        val url = "https://sensors.analytics.example:8106/sa?project=production"
        // Auto-tracking is limited to app start and app end, combined with a bitwise or. SDK
        // logging follows GlobalFlags.enabled. Crash tracking is on, while push and page-leave
        // tracking are off.
        val saConfigOptions = SAConfigOptions(url)
            .setAutoTrackEventType(
                SensorsAnalyticsAutoTrackEventType.APP_START or SensorsAnalyticsAutoTrackEventType.APP_END
            ).enableLog(GlobalFlags.enabled)
            .enableTrackAppCrash()
            .enableTrackPush(false)
            .enableTrackPageLeave(false)
            .enableHeatMap(true)
            .disableSDK(false) // App 启动后默认可进行数据采集。
            .enableJavaScriptBridge(true)
            // 255: all network types
            .setNetworkTypePolicy(255)
        SensorsDataAPI.startWithConfigOptions(appContext, saConfigOptions)
        // Clearing the stored common properties before the dynamic provider is registered means
        // stale values from an earlier session do not go out with new events.
        SensorsDataAPI.sharedInstance().clearSuperProperties()
        trackInstall()
        setUserProfile()
        registerSuperProperties()
        trackFragmentView()
    }

    /**
     * @description : 安装上报
     */
    private fun trackInstall() {
        // Any failure while reading either channel is printed and swallowed, so init continues to
        // the profile and property steps.
        try {
            val props = JSONObject()
            props.put("DownloadChannel", ChannelUtil.getChannel())
            props.put("DownloadChannelSubPackage", HumeSDK.getChannel(appContext))
            SensorsDataAPI.sharedInstance().trackAppInstall(props)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * @description : 注册公共属性
     */
    private fun registerSuperProperties() {
        // The SDK calls this provider when it builds events, so the values are read at that moment
        // rather than fixed at init.
        SensorsDataAPI.sharedInstance()
            .registerDynamicSuperProperties(SensorsDataDynamicSuperProperties {
                buildSuperProperties()
            })
    }

    /**
     * Returns null when any lookup throws, which drops the partly filled object instead of sending
     * incomplete properties.
     */
    private fun buildSuperProperties(): JSONObject? {
        var props: JSONObject? = null
        try {
            props = JSONObject()
            // 平台标识
            props.put("platform_type", "Android")
            props.put("is_login", UserManager.getInstance().isLogin())
            props.put("is_forever_member", UserManager.getInstance().isForeverMember())
            props.put("is_now_member", UserManager.getInstance().isNowMember())
            props.put("is_yoga_member", UserManager.getInstance().isYogaMember())
            props.put("is_expand_member", UserManager.getInstance().isExpandMember())
            props.put(
                "is_open_notification",
                PermissionChecker.isNotificationEnabled(MyApplication.instance)
            )
            props.put("mob_push_register_id", PushManager.registrationId)
            props.put(
                "home_abtest_group",
                ConfigManager.getInstance().config.home_abtest_index
            )
            UserManager.getInstance().getUser()?.run {
                // The expiry is only added when it is nonzero. It is treated as seconds and
                // multiplied by 1000 before formatting, so 1000 becomes 1,000,000 milliseconds.
                if ((now_vip?.expire_time ?: 0) != 0L) {
                    props.put(
                        "common_member_expiration_time",
                        DateUtil.formatTimestamp(
                            now_vip?.expire_time?.times(1000) ?: 0,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                }
                props.put("common_days_to_expire", user_practice_num)
            }
            // activation_time, vip_type and is_sub are only added when a config object is present.
            ConfigManager.getInstance().config?.let {
                props.put("activation_time", it.activation_time)
                props.put("vip_type", it.vip_type)
                props.put("is_sub", it.is_sub)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return props
    }

    /**
     * The map is wrapped in a JSONObject. Any Throwable from conversion or tracking is printed and
     * not rethrown, so callers never see tracking errors.
     */
    fun trackEvent(eventName: String, map: Map<String, Any>) {
        try {
            val json = JSONObject(map)
            SensorsDataAPI.sharedInstance().track(eventName, json)
        } catch (t:Throwable){
            t.printStackTrace()
        }
    }

    /**
     * Each read goes to the SDK instance; nothing is cached here.
     */
    val anonymousId2: String?
        get() = SensorsDataAPI.sharedInstance().anonymousId

    val distinctId2: String?
        get() = SensorsDataAPI.sharedInstance().distinctId

    /**
     * JSON errors are declared rather than caught. Nothing is sent when the config is null.
     */
    @Throws(JSONException::class)
    fun setSilentProfile() {
        ConfigManager.getInstance().config?.run {
            val properties = JSONObject()
            properties.put("is_silent_user", isIs_silent_user)
            properties.put("silent_days", silent_days)
            SensorsDataAPI.sharedInstance().profileSet(properties)
        }
    }

    /**
     * Ends the identity that setUserProfile set with login.
     */
    fun logout() {
        SensorsDataAPI.sharedInstance().logout()
    }

    /**
     * @description : 设置用户属性
     */
    fun setUserProfile() {
        // Nothing is sent when no user is signed in. Any Throwable, including a missing nested
        // field, is printed and drops the whole profile update.
        try {
            val user = UserManager.getInstance().user
            if (user != null) {
                // Login runs before profileSet so that the properties are attached to the user-id
                // identity rather than the anonymous one.
                SensorsDataAPI.sharedInstance().login(user.id.toString())
                val properties = JSONObject()
                properties.put("account", user.id)
                //用户手机号
                if (user.isBinding_mobile)
                    // The username is only sent as a phone number when the user has a bound
                    // mobile.
                    properties.put("phonenumber", user.username)
                //注册时间
                properties.put("signup_time", user.created_at)
                //年龄范围
                properties.put("birthday", user.range_age)
                //性别
                properties.put("gender", user.gender)

                //累计冥想分钟数
                properties.put("cumulative_minutes", user.practice_minute_count)
                //累计冥想天数
                properties.put("cumulative_days", user.user_practice_num)
                //连续打卡天数
                properties.put("running_days", user.continue_day_count)
                //到期时间
                properties.put("days_to_expire", user.now_vip.expire_time.toLong())
                //余额
                properties.put("balance", user.now_vip.coin_count.toFloat())

                // The membership flags come from UserManager at call time, so this method has to
                // be called again after the membership changes.
                properties.put("is_user_phone_number", user.isBinding_mobile)
                properties.put("is_user_forever_member", UserManager.getInstance().isForeverMember())
                properties.put("is_user_now_member", UserManager.getInstance().isNowMember())
                properties.put("is_user_yoga_member", UserManager.getInstance().isYogaMember())
                properties.put("is_user_expand_member", UserManager.getInstance().isExpandMember())
                SensorsDataAPI.sharedInstance().profileSet(properties)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }


    }
}

/*
 * Main-thread step of the welcome graph, and the head that the background welcome task waits on.
 * It starts analytics, then does payment setup by channel: Huawei queries purchases already owned,
 * Xiaomi initializes the Mi payment manager, and other channels skip payment.
 */
package com.lanbetra.now.initiatingtask

import com.effective.android.anchors.task.Task
import com.lanbetra.now.analytics.AnalyticsManager
import com.lanbetra.now.getAppContext
import com.lanbetra.now.payment.MiPayManager
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.ChannelUtil

/**
 * App 初始化主线程任务 欢迎页
 * 1.通知栏通知统计
 * 2.支付中心初始化
 */
class TaskInitConfigWelcomeMainThread : Task("init_config_welcome_main_thread") {

    override fun run(name: String) {
        //通知栏状态统计
        AnalyticsManager.init()
        if (ChannelUtil.isHuawei()) {
            PayCenter.getInstance().queryOwnedPurchases(getAppContext())
        } else if (ChannelUtil.isXiaomi()) {
            MiPayManager.getInstance().init(getAppContext())
        }
    }

}

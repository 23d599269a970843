/*
 * Builds and starts one of two startup graphs on the shared AnchorsManager singleton: one for the
 * welcome and consent stage, one for the main process after consent is passed on. Each method
 * turns debugging off, sets the task factory, names the anchor, wires the dependency edges, and
 * calls startUp last, so the graph is complete before it runs.
 */
package com.lanbetra.now.initiatingtask

import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.anchors
import com.effective.android.anchors.debuggable
import com.effective.android.anchors.graphics
import com.effective.android.anchors.sons
import com.effective.android.anchors.startUp
import com.effective.android.anchors.taskFactory

/**
 * 初始化任务事件编排管理
 * 使用DSL编写
 */
class StartTaskData {

    /**
     * 应用初始化在User agreement and privacy agreement 是使用
     */
    fun startFromAppOnConsentPrivacyPolicyCategoryByDsl() {
        val manager = AnchorsManager.getInstance()
        manager.debuggable { false }
        manager.taskFactory { TaskGroup() }
        manager.anchors { arrayOf("init_config_welcome_main_thread") }
        manager.graphics {
            // The background welcome task becomes a child of the main-thread task, so it starts
            // only after that task finishes; the returned array names the graph's head.
            manager.sons("init_config_welcome_main_thread", "init_config_welcome_thread")
            arrayOf("init_config_welcome_main_thread")
        }
        manager.startUp()
    }

    /**
     * 应用初始化在账号和隐私协议结果传递成功，主进程的任务
     */
    fun startFromAppOnMainProcessCategoryByDsl() {
        val manager = AnchorsManager.getInstance()
        manager.debuggable { false }
        manager.taskFactory { TaskGroup() }
        manager.anchors { arrayOf("init_config_application_main_thread") }
        manager.graphics {
            // This graph has the same shape as the welcome graph: the background application task
            // waits for the main-thread one.
            manager.sons("init_config_application_main_thread", "init_config_application_thread")
            arrayOf("init_config_application_main_thread")
        }
        manager.startUp()
    }

}

package com.lanbetra.now.initiatingtask

import com.effective.android.anchors.task.Task
import com.lanbetra.now.getAppContext
import com.lanbetra.now.hms.HmsAnalytics
import com.lanbetra.now.link.GlobalFlags
import com.lanbetra.now.share.ShareHelper

/**
 * App 初始化子线程任务 欢迎页（隐私协议同意之后）
 * 1.分享SDK隐私授权结果提交
 * 2.统计初始化
 * @see TaskInitConfigApplicationThread
 */
class TaskInitConfigWelcomeThread : Task("init_config_welcome_thread", true) {

    override fun run(name: String) {
        ShareHelper.submitPrivacyPolicyGrant()
        // onEvent needs init to have run first.
        HmsAnalytics.getInstance().init(getAppContext(), GlobalFlags.enabled)
    }

}

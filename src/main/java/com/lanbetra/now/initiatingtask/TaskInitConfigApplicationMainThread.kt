/*
 * Main-thread step of the post-consent graph: it applies the saved night mode, initializes MMKV
 * storage, then registers the music player, and the background application task runs only after
 * it.
 */
package com.lanbetra.now.initiatingtask

import com.effective.android.anchors.task.Task
import com.lanbetra.now.getAppContext
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.util.NightModeUtil
import com.tencent.mmkv.MMKV

/**
 * @see TaskInitConfigWelcomeMainThread
 */
class TaskInitConfigApplicationMainThread : Task("init_config_application_main_thread") {
    override fun run(name: String) {
        //日夜间初始化
        NightModeUtil.applyNightMode(getAppContext())
        MMKV.initialize(getAppContext())
        //音乐播放服务注册
        PlayerManager.getInstance().init(getAppContext())
    }

}

/*
 * Initializes MMKV storage with the app context; AppTaskCreator returns this task for any unknown
 * name.
 */
package com.lanbetra.now.initiatingtask

import com.effective.android.anchors.task.Task
import com.lanbetra.now.getAppContext
import com.tencent.mmkv.MMKV

/**
 * MMKV 初始化，任务名无法识别时使用
 */
class TaskInitMmkv : Task("init_mmkv") {
    override fun run(name: String) {
        MMKV.initialize(getAppContext())
    }
}

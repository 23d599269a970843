/*
 * Maps task-name strings from the startup graphs to task instances, building a fresh object on
 * each call; any name not listed falls through to the MMKV-only task.
 */
package com.lanbetra.now.initiatingtask

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

object AppTaskCreator : TaskCreator {
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            "init_config_welcome_main_thread" -> TaskInitConfigWelcomeMainThread()
            "init_config_application_main_thread" -> TaskInitConfigApplicationMainThread()
            "init_config_welcome_thread" -> TaskInitConfigWelcomeThread()
            "init_config_application_thread" -> TaskInitConfigApplicationThread()
            else -> {
                // A misspelled task name in a graph does not fail here; it quietly runs MMKV
                // initialization instead.
                TaskInitMmkv()
            }
        }
    }
}

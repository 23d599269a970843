/*
 * Task factory that sends every name lookup to AppTaskCreator.
 */
package com.lanbetra.now.initiatingtask

import com.effective.android.anchors.task.project.Project

class TaskGroup : Project.TaskFactory(AppTaskCreator)

/* Stand-in for Anchors' TaskCreator (com.effective.android.anchors.task): builds a task from its name. */
package com.effective.android.anchors.task;

public interface TaskCreator {

    Task createTask(String taskName);
}

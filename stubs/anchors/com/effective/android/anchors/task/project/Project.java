/* Stand-in for Anchors' Project (com.effective.android.anchors.task.project): only its TaskFactory, which builds each named task once. */
package com.effective.android.anchors.task.project;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.TaskCreator;

import java.util.HashMap;
import java.util.Map;

public class Project {

    public static class TaskFactory {

        private final TaskCreator creator;
        private final Map<String, Task> tasks = new HashMap<>();

        public TaskFactory(TaskCreator creator) {
            this.creator = creator;
        }

        public synchronized Task getTask(String id) {
            Task task = tasks.get(id);
            if (task == null) {
                task = creator.createTask(id);
                tasks.put(id, task);
            }
            return task;
        }
    }
}

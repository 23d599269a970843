/* Stand-in for Anchors' Task (com.effective.android.anchors.task): a named start-up step, run on a worker thread when async. */
package com.effective.android.anchors.task;

public abstract class Task {

    private final String id;
    private final boolean async;

    public Task(String id) {
        this(id, false);
    }

    public Task(String id, boolean async) {
        this.id = id;
        this.async = async;
    }

    public String getId() {
        return id;
    }

    public boolean isAsync() {
        return async;
    }

    public abstract void run(String name);
}

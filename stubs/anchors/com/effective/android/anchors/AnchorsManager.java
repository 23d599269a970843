/* Stand-in for Anchors' AnchorsManager (com.effective.android.anchors): runs the start-up task graph in dependency order, a
 * task only after all its parents, async tasks on a worker thread and the others on the main thread; startUp returns once
 * the anchor tasks are done. The DSL steps the app calls (debuggable, taskFactory, anchors, graphics, sons, startUp) are
 * members here; the classes of those names only let the app's imports resolve. */
package com.effective.android.anchors;

import android.os.Handler;
import android.os.Looper;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.project.Project;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class AnchorsManager {

    private static final AnchorsManager INSTANCE = new AnchorsManager();

    private final ExecutorService worker = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<String>> sons = new HashMap<>();
    private final Map<String, Set<String>> parents = new HashMap<>();
    private final Set<String> done = new HashSet<>();
    private Project.TaskFactory factory;
    private List<String> anchors = new ArrayList<>();
    private String[] roots = new String[0];

    public static AnchorsManager getInstance() {
        return INSTANCE;
    }

    public AnchorsManager debuggable(Supplier<Boolean> debuggable) {
        return this;
    }

    public AnchorsManager taskFactory(Supplier<Project.TaskFactory> factory) {
        this.factory = factory.get();
        return this;
    }

    public AnchorsManager anchors(Supplier<String[]> anchors) {
        this.anchors = Arrays.asList(anchors.get());
        return this;
    }

    /** Builds the graph: the block declares the edges with sons and returns the root task ids. */
    public AnchorsManager graphics(Supplier<String[]> block) {
        sons.clear();
        parents.clear();
        roots = block.get();
        return this;
    }

    /** Declares that the children run after the parent. */
    public synchronized AnchorsManager sons(String parent, String... children) {
        for (String child : children) {
            if (!sons.containsKey(parent)) sons.put(parent, new ArrayList<>());
            sons.get(parent).add(child);
            if (!parents.containsKey(child)) parents.put(child, new HashSet<>());
            parents.get(child).add(parent);
        }
        return this;
    }

    public void startUp() {
        synchronized (this) {
            done.clear();
        }
        Project.TaskFactory tasks = factory;
        for (String root : roots) {
            submit(tasks, root);
        }
        List<String> awaited = new ArrayList<>(anchors);
        awaited.removeIf(id -> !parents.containsKey(id) && !Arrays.asList(roots).contains(id));
        synchronized (this) {
            while (!done.containsAll(awaited)) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private void submit(Project.TaskFactory tasks, String id) {
        Task task = tasks.getTask(id);
        Runnable step = () -> {
            task.run(id);
            List<String> ready = new ArrayList<>();
            synchronized (this) {
                done.add(id);
                notifyAll();
                if (sons.containsKey(id)) {
                    for (String child : sons.get(id)) {
                        if (done.containsAll(parents.get(child))) ready.add(child);
                    }
                }
            }
            for (String child : ready) {
                submit(tasks, child);
            }
        };
        if (task.isAsync()) {
            worker.execute(step);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            step.run();
        } else {
            main.post(step);
        }
    }
}

/* Stand-in for Universal-Image-Loader's configuration builder (R8 name com.b.a.b.j): a(int) = thread priority, a() = keep one
 * size per image in memory (the only way here), a(c_2) = disk-cache file names, b(int) = disk-cache file count,
 * a(h) = task order, a(d_2) = default display options, b() = build. */
package com.b.a.b;

import android.content.Context;

import com.b.a.a.a.b.c_2;

public class j {

    private final Context context;
    private int threadPriority = Thread.NORM_PRIORITY - 2;
    private c_2 nameGenerator = new c_2();
    private int diskCacheFiles = 100;
    private boolean lifo;
    private d_2 defaultOptions = new f_2().a();

    public j(Context context) {
        this.context = context.getApplicationContext();
    }

    public j a(int priority) {
        threadPriority = priority;
        return this;
    }

    public j a() {
        return this;
    }

    public j a(c_2 generator) {
        nameGenerator = generator;
        return this;
    }

    public j b(int files) {
        diskCacheFiles = files;
        return this;
    }

    public j a(com.b.a.b.a.h order) {
        lifo = order == com.b.a.b.a.h.LIFO;
        return this;
    }

    public j a(d_2 options) {
        defaultOptions = options;
        return this;
    }

    public h b() {
        return new h(context, threadPriority, nameGenerator, diskCacheFiles, lifo, defaultOptions);
    }
}

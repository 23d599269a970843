/* Stand-in for Universal-Image-Loader's configuration (R8 name com.b.a.b.h), built by j. */
package com.b.a.b;

import android.content.Context;

import com.b.a.a.a.b.c_2;

public class h {

    final Context context;
    final int threadPriority;
    final c_2 nameGenerator;
    final int diskCacheFiles;
    final boolean lifo;
    final d_2 defaultOptions;

    h(Context context, int threadPriority, c_2 nameGenerator, int diskCacheFiles, boolean lifo, d_2 defaultOptions) {
        this.context = context;
        this.threadPriority = threadPriority;
        this.nameGenerator = nameGenerator;
        this.diskCacheFiles = diskCacheFiles;
        this.lifo = lifo;
        this.defaultOptions = defaultOptions;
    }
}

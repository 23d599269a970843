/* Stand-in for xlog (com.sum.xlog, called under its shrunk names): only the members this app calls. */
package com.sum.xlog.core;

import android.content.Context;

/** The config builder; nothing is written to files here, so its settings are not kept. */
public class k {
    public k(Context context) {
    }

    /** Console level. */
    public k a(g level) {
        return this;
    }

    /** File level. */
    public k b(g level) {
        return this;
    }

    public k a(boolean crashLog) {
        return this;
    }

    public k a(Thread.UncaughtExceptionHandler handler) {
        return this;
    }

    /** Days to keep files. */
    public k a(int days) {
        return this;
    }

    /** build */
    public k a() {
        return this;
    }
}

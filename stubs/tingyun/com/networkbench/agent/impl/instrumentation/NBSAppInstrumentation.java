/* Stand-in for Tingyun NetworkBench APM (com.networkbench): only the members this app calls. */
package com.networkbench.agent.impl.instrumentation;

import android.content.Context;

/** Measures nothing. */
public class NBSAppInstrumentation {
    public static void attachBaseContextBeginIns(Context base) {
    }

    public static void attachBaseContextEndIns() {
    }

    public static void applicationCreateBeginIns() {
    }

    public static void applicationCreateEndIns() {
    }
}

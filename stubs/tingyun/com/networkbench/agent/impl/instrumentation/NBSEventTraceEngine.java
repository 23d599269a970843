/* Stand-in for Tingyun NetworkBench APM (com.networkbench): only the members this app calls. */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/** Traces nothing. */
public class NBSEventTraceEngine {
    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }
}

/* Stand-in for the Anchors DSL function debuggable (com.effective.android.anchors): only lets the app's import resolve; the step is AnchorsManager.debuggable. */
package com.effective.android.anchors;

public final class debuggable {

    private debuggable() {
    }
}

/* Stand-in for the Anchors DSL function anchors (com.effective.android.anchors): only lets the app's import resolve; the step is AnchorsManager.anchors. */
package com.effective.android.anchors;

public final class anchors {

    private anchors() {
    }
}

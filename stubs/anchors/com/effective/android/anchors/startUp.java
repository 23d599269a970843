/* Stand-in for the Anchors DSL function startUp (com.effective.android.anchors): only lets the app's import resolve; the step is AnchorsManager.startUp. */
package com.effective.android.anchors;

public final class startUp {

    private startUp() {
    }
}

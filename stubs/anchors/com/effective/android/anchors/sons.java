/* Stand-in for the Anchors DSL function sons (com.effective.android.anchors): only lets the app's import resolve; the step is AnchorsManager.sons. */
package com.effective.android.anchors;

public final class sons {

    private sons() {
    }
}

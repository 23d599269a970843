/* Stand-in for the Anchors DSL function graphics (com.effective.android.anchors): only lets the app's import resolve; the step is AnchorsManager.graphics. */
package com.effective.android.anchors;

public final class graphics {

    private graphics() {
    }
}

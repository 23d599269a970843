/* Stand-in for the Anchors DSL function taskFactory (com.effective.android.anchors): only lets the app's import resolve; the step is AnchorsManager.taskFactory. */
package com.effective.android.anchors;

public final class taskFactory {

    private taskFactory() {
    }
}

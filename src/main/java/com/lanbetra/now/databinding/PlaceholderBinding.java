/*
 * Minimal abstract binding that only forwards its component, root view and local field count to
 * ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    protected PlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

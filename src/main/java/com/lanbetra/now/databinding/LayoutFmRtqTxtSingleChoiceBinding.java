/*
 * Abstract binding for a text single-choice layout that exposes one RecyclerView, set once in its
 * constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a single RecyclerView and binds no variables.
 */
public abstract class LayoutFmRtqTxtSingleChoiceBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final RecyclerView recyclerView;

    protected LayoutFmRtqTxtSingleChoiceBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        // The local field count goes to the base class before the list field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}

/*
 * Abstract base for a layout with two dividers, a Group and a RecyclerView. The constructor
 * receives those views but stores none of them, so only the base ViewDataBinding state is set.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

public abstract class GroupRecyclerBinding extends ViewDataBinding {

    protected GroupRecyclerBinding(Object bindingComponent, View root, int localFieldCount, View dividerTop, Group group, View dividerBottom, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports every variable id as unknown to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}

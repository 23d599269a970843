/*
 * Wraps a view inflated from the course detail content layout and exposes its RecyclerView. bind
 * looks up the default binding component and passes it to bindWithComponent, which casts the
 * result of ViewDataBinding.bind for that layout id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public abstract class CourseDetailContentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected CourseDetailContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses whichever component was registered as default with DataBindingUtil, which may be null.
     */
    public static CourseDetailContentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseDetailContentBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (CourseDetailContentBinding) ViewDataBinding.bind(component, view, R.layout.layout_course_detail_content);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id is accepted by this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever triggers a rebind here.
        return false;
    }
}

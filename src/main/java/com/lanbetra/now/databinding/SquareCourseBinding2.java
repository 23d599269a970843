/*
 * Abstract data-binding base whose layout holds a single square-course item view, exposed as
 * courseItem for callers to fill in.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.adapter.itemview.SquareCourseOuterItemView;

public abstract class SquareCourseBinding2 extends ViewDataBinding {

    @NonNull
    public final SquareCourseOuterItemView courseItem;
    protected SquareCourseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , SquareCourseOuterItemView courseItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseItem = courseItem;
    }

    /**
     * No layout variables exist here, so every variable id is rejected with false, and
     * field-change callbacks request no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

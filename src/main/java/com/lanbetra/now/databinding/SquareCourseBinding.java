/*
 * Abstract binding that stores one inner course item view in a public final field. It passes the
 * binding component, root view and local field count on to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SquareCourseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lanbetra.now.adapter.itemview.SquareCourseInnerItemView innerItemView;

    protected SquareCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanbetra.now.adapter.itemview.SquareCourseInnerItemView innerItemView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Declared @NonNull, so subclasses are expected to pass a non-null view.
        this.innerItemView = innerItemView;
    }
}

/*
 * Gives typed access to an empty-state group, a loading image and the RecyclerView of a course
 * list layout. The constructor also accepts imageButton17 and textView6 but keeps no reference to
 * them, so those two views are reachable only through the view tree.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutCourseCategoryCourseListBinding extends ViewDataBinding {
    @NonNull
    public final Group emptyView;
    @NonNull
    public final ImageView loadingView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Argument position decides the mapping: group becomes emptyView and imageView7 becomes
     * loadingView.
     */
    protected LayoutCourseCategoryCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, ImageView imageButton17, ImageView imageView7, RecyclerView recyclerView, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = group;
        this.loadingView = imageView7;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns false for every id, so no layout variable can be set through this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Reports every change as not handled, so nothing here requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds final references to a cover image, a list, a title text and a toolbar, which a subclass
 * looks up and passes to the constructor once. The class has no variables to set or observe, so
 * both overrides below only report that nothing changed.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a list under a toolbar. All four views are final, non-null references set once in
 * the constructor, so callers need no null checks.
 */
public abstract class ActivityTrainingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are matched by position, so a subclass must pass the four views in this parameter
     * order.
     */
    protected ActivityTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, RecyclerView recyclerView, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Returns false for every id, which tells the caller that no variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Abstract base holding three text views and an included title-bar binding. It registers that
 * binding as a child, so the pair can be rebound together. No variable ids or observable fields
 * are handled at this level.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiaryDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LayoutCommonTitleBinding included;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView subtitleView;
    /**
     * Parameter order is included, title, subtitle, content; subclasses must pass the views in
     * that order.
     */
    protected ActivityDiaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutCommonTitleBinding included, TextView titleView, TextView subtitleView,
            TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.included = included;
        // Makes this binding the container of included, so a rebind request from the child goes
        // through this parent.
        setContainedBinding(this.included);
        this.contentView = contentView;
        this.subtitleView = subtitleView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id; this layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

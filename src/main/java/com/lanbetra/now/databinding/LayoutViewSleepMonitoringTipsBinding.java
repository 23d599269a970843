/*
 * Declares the tips sheet binding: a bindable click handler and three view fields, a close icon, a
 * confirm button and a title. The implementation attaches one listener to each of these views and
 * forwards every click to the current handler, skipping it when the handler is null.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.monitor.BottomSleepMonitoringTipsDialog;

/**
 * Base binding for the sleep monitoring tips sheet, with close, confirm and title views bound to a
 * click handler.
 */
public abstract class LayoutViewSleepMonitoringTipsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BottomSleepMonitoringTipsDialog.ClickHandler state;
    /**
     * Returns the handler last given to setState; clicks read this same field.
     */
    public BottomSleepMonitoringTipsDialog.ClickHandler getState() { return state; }

    /**
     * Subclasses store the handler and schedule a rebind. Null is accepted.
     */
    public abstract void setState( @Nullable BottomSleepMonitoringTipsDialog.ClickHandler state);
    // views
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final SuperTextView confirmButton;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Six views come in, but only closeIcon, confirmButton and titleView are stored.
     */
    protected LayoutViewSleepMonitoringTipsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconView
        , AppCompatImageView closeIcon
        , SuperTextView confirmButton
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatTextView descriptionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the handler is set only through setState.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds the breathing guide views, the included title binding and the start click handler
 * variable. The concrete binding sets the handler and attaches the click listener to container.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.breath.BreathGuideActivity;
import com.lanbetra.now.view.breath.BezierCircleView;

/**
 * Exposes the breathing guide views and one bound variable, the start click handler.
 */
public abstract class LayoutAcBreathGuideBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final BezierCircleView bezierCircle;
    /**
     * The view whose clicks the concrete binding forwards to mHandler.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final LayoutCommonTitleAlphaBinding header;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected BreathGuideActivity.StartClickHandler mHandler;
    /**
     * Returns null until setHandler has been called.
     */
    public BreathGuideActivity.StartClickHandler getHandler() { return mHandler; }

    /**
     * guideline, titleText and subtitleText are accepted but not stored, so they cannot be reached
     * through this binding.
     */
    protected LayoutAcBreathGuideBinding(Object bindingComponent, View root, int localFieldCount
        , BezierCircleView bezierCircle
        , FrameLayout container
        , Guideline guideline
        , AppCompatImageView backIcon
        , LayoutCommonTitleAlphaBinding header
        , Toolbar toolbar
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bezierCircle = bezierCircle;
        this.container = container;
        this.backIcon = backIcon;
        this.header = header;
        // The header is an included layout; registering it makes its bindings run with this one.
        setContainedBinding(header);
        this.toolbar = toolbar;
    }
    /**
     * The concrete binding implements this setter; null is accepted.
     */
    public abstract void setHandler(@Nullable BreathGuideActivity.StartClickHandler handler);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the handler can only be set through setHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked here, so no field change triggers a rebind.
        return false;
    }
}

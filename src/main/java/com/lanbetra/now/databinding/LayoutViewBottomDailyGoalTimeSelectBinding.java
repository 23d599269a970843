/*
 * Holds the views of a bottom picker layout, which a subclass maps from the inflated root.
 * Subclasses must pass the views in parameter order: icon, switch, title, then wheel.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.wheelview.view.WheelView;

/**
 * Abstract base binding for a layout with a wheel selector.
 */
public abstract class LayoutViewBottomDailyGoalTimeSelectBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final SuperTextView switchText;

    @NonNull
    public final WheelView wheelView;

    /**
     * Only iconImage, switchText and wheelView are kept as fields of this binding.
     */
    protected LayoutViewBottomDailyGoalTimeSelectBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage, SuperTextView switchText, AppCompatTextView titleText, WheelView wheelView) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.switchText = switchText;
        this.wheelView = wheelView;
    }

    /**
     * The layout declares no variables, so every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so onFieldChange reports no change for any field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

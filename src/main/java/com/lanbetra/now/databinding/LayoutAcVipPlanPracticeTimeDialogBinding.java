/*
 * Holds the views of a dialog layout that a subclass passes in: a confirm SuperTextView, a
 * PickCountDownTimeView picker and a title text view. Each is kept as a public final field set
 * once in the constructor. The binding declares no variables and observes no fields, so it never
 * rebinds from data.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.widget.PickCountDownTimeView;

public abstract class LayoutAcVipPlanPracticeTimeDialogBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView confirmButton;
    @NonNull
    public final PickCountDownTimeView pickerView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The three AppCompatTextView parameters must stay in caller order, because a swap compiles
     * and binds the wrong view.
     */
    protected LayoutAcVipPlanPracticeTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backIcon, SuperTextView confirmButton,
        PickCountDownTimeView pickerView, AppCompatTextView titleView, AppCompatTextView subtitleView,
        AppCompatTextView subtitleView2, AppCompatTextView titleView2) {
        // Java requires the superclass call first, so the three fields are assigned only after the
        // base binding has its component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.pickerView = pickerView;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells the data-binding framework that this layout has
        // no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change report never asks for a rebind.
        return false;
    }
}

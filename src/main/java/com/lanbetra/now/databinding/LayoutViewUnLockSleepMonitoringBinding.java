/*
 * Holds typed references to the five views of the unlock sleep monitoring layout, for a subclass
 * that locates them and passes them in. Neither override lets data reach the views: setVariable
 * refuses every variable id, and onFieldChange reports no observed-field change.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewUnLockSleepMonitoringBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final SuperTextView actionButton;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Arguments arrive in a different order from the field list. The subclass casts each bindings
     * slot to the type of the parameter it fills.
     */
    protected LayoutViewUnLockSleepMonitoringBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, SuperTextView superTextView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.avatarView = roundedImageView;
        this.actionButton = superTextView;
        this.nameText = appCompatTextView;
        this.dateText = appCompatTextView2;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Declares a layout binding that exposes five public view references, stored by the constructor,
 * and a bindable BindingActivity.ClickHandler set through the abstract setViewModel. The
 * implementation forwards the clicks on its views to that handler.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.user.BindingActivity;

public abstract class ActivityBindingBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final SuperTextView submitButton;
    @NonNull
    public final TextView hintText;
    /**
     * The handler the implementation calls for clicks; while it is null, those clicks are no-ops.
     */
    @Bindable
    protected BindingActivity.ClickHandler viewModel;

    protected ActivityBindingBinding(Object bindingComponent, View root, int localFieldCount, Guideline startGuideline, Guideline endGuideline, TextView titleText, EditText inputEdit, ImageView clearIcon, SuperTextView submitButton, RelativeLayout inputLayout, TextView hintText, AppCompatTextView errorText, AppCompatTextView counterText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.submitButton = submitButton;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable BindingActivity.ClickHandler viewModel);

    /**
     * Always false: no variable is accepted by id, so the handler can only be supplied through
     * setViewModel.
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

/*
 * Abstract data binding for a dialog layout: its constructor hands the binding component, root
 * view and local field count to ViewDataBinding and keeps the action button as a field, while a
 * click handler variable is held for subclasses.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.dialog.DeleteConfirmClickHandler;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView actionButton;
    @Bindable
    protected DeleteConfirmClickHandler viewModel;

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView avatarImage, AppCompatImageView closeIcon, SuperTextView actionButton, AppCompatTextView titleText, AppCompatTextView messageText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}

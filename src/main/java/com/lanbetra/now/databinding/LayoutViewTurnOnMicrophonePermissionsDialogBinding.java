/*
 * Keeps the dialog's clickable image and SuperTextView, plus a bindable click handler. The
 * constructor takes six views but stores only those two. A subclass must implement setListener,
 * because the generic setVariable path here accepts nothing.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.dialog.TurnOnMicrophonePermissionsDialog;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for the microphone permission dialog. The concrete class decides how listener
 * reaches the views.
 */
public abstract class LayoutViewTurnOnMicrophonePermissionsDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * Protected and without a setter of its own here, so it changes only through a subclass's
     * setListener.
     */
    @Bindable
    protected TurnOnMicrophonePermissionsDialog.MicrophoneClickHandler listener;
    @NonNull
    public final SuperTextView textView;

    /**
     * The rounded image and the three AppCompatTextViews are accepted only to match the layout's
     * view list; they are dropped.
     */
    protected LayoutViewTurnOnMicrophonePermissionsDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RoundedImageView roundedImageView, SuperTextView textView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setListener(@Nullable TurnOnMicrophonePermissionsDialog.MicrophoneClickHandler listener);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, so the listener cannot be set through setVariable
        // and has to go through setListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }
}

/*
 * Declares the binding for a share confirmation dialog, with confirm, cancel and content text
 * views plus a bindable message and cancel click handler for subclasses to bind. The constructor
 * also takes a cover image, a background image and a vertical line view that it does not keep.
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
import com.lanbetra.now.view.dialog.CancelClickHandler;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView confirmButton;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView contentText;

    /**
     * Both bindable fields are null by default, and this class declares no setters for them.
     */
    @Bindable
    protected String mMessage;

    @Bindable
    protected CancelClickHandler mDialogPresenter;

    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView coverImage, AppCompatImageView backgroundImage,
            SuperTextView confirmButton, AppCompatTextView cancelButton, AppCompatTextView contentText,
            View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentText = contentText;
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

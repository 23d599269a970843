/*
 * Exposes a dialog's two SuperTextView buttons to callers once a subclass has mapped the views and
 * called this constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for a two-button dialog. Only the first and second buttons are kept as fields.
 */
public abstract class LayoutPayCancelStyleDAlterDialogViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SuperTextView firstButton;
    @NonNull
    public final SuperTextView secondButton;

    /**
     * The three views arrive by position. buttonLayout is not kept, and because both buttons share
     * a type, swapped arguments would still compile.
     */
    protected LayoutPayCancelStyleDAlterDialogViewBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView buttonLayout
        , SuperTextView firstButton
        , SuperTextView secondButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}

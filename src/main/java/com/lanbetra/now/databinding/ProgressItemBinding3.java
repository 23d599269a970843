/*
 * Abstract data-binding base for a progress item layout, whose constructor receives the layout's
 * views. The layout declares no variables, so setting a variable and observing field changes both
 * do nothing, and concrete subclasses supply the binding logic.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.annotation.Nullable;

public abstract class ProgressItemBinding3 extends ViewDataBinding {
    protected ProgressItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , RoundedImageView photoImage
        , Group group
        , ProgressBar progress
        , TextView titleText
        , TextView progressName
        , TextView progressText
        , TextView authorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returning false tells the binding framework that this layout has no variable with the given
     * id.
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

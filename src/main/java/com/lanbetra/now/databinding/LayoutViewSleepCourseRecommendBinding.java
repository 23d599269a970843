/*
 * Holds a rounded image and a text view for a layout with no variables. setVariable rejects every
 * id, and onFieldChange never asks for a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewSleepCourseRecommendBinding  extends ViewDataBinding {

    @NonNull public final RoundedImageView roundedImage;
    @NonNull public final AppCompatTextView textView;

    protected LayoutViewSleepCourseRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,RoundedImageView roundedImage, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImage = roundedImage;
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so any variable set on this binding is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

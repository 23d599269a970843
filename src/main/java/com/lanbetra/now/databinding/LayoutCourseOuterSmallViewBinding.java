/*
 * Holds six views of a course card layout as final fields: cover image, icon, title, root layout,
 * subtitle and badge. A subclass sets them once through the protected constructor. No variables
 * are bound: setVariable refuses every id and onFieldChange handles no field.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutCourseOuterSmallViewBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView badgeImage;

    /**
     * The trailing Space is dropped, and each other argument goes to the field of the same name,
     * so the subclass's argument order decides which view each field points to.
     */
    protected LayoutCourseOuterSmallViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView coverImage, ImageView iconImage, TextView titleText, ConstraintLayout rootLayout, TextView subtitleText, ImageView badgeImage, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observables are tracked, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Keeps references to a visibility group and an image view from the inflated layout, plus the
 * course they show; the subclass stores a new course in mFoundCourse and drives both views from
 * it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanbetra.now.bean.FoundCourse;

/**
 * Abstract binding holding a FoundCourse variable. A subclass implements setFoundCourse and the
 * binding logic.
 */
public abstract class LayoutJoiningItemViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group getLabelName;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView image;
    @Bindable
    protected FoundCourse mFoundCourse;

    protected LayoutJoiningItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group getLabelName
        , com.makeramen.roundedimageview.RoundedImageView descName
        , com.makeramen.roundedimageview.RoundedImageView classState
        , com.makeramen.roundedimageview.RoundedImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getLabelName = getLabelName;
        this.image = image;
    }
    /**
     * Accepts null; what null shows depends on the subclass.
     */
    public abstract void setFoundCourse(@Nullable FoundCourse foundCourse);
}

package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract binding for a course info layout with no variables. It exposes the views as final
 * fields.
 */
public abstract class CourseInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final com.coorchice.library.SuperTextView primaryButton;
    @NonNull
    public final com.coorchice.library.SuperTextView secondaryButton;
    @NonNull
    public final android.widget.ImageView startGuide;
    @NonNull
    public final android.widget.ImageView endGuide;
    @NonNull
    public final com.coorchice.library.SuperTextView bottomButton;
    @NonNull
    public final android.widget.ImageView bottomImage;
    // group
    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    /**
     * Views arrive in the layout's declared order. Each field is final and assigned once here, so
     * the references never change after construction.
     */
    protected CourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , com.coorchice.library.SuperTextView primaryButton
        , com.coorchice.library.SuperTextView secondaryButton
        , android.view.View bottomPlaceHolder
        , android.widget.ImageView startGuide
        , android.widget.ImageView endGuide
        , com.coorchice.library.SuperTextView bottomButton
        , android.view.View bottomButtonPlaceHolder
        , android.widget.ImageView bottomImage
        , androidx.legacy.widget.Space bottomImagePlaceHolder
        , androidx.constraintlayout.widget.Group group
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.bottomButton = bottomButton;
        this.bottomImage = bottomImage;
        // group is a ConstraintLayout Group, whose visibility applies to every view it references.
        this.group = group;
    }
}

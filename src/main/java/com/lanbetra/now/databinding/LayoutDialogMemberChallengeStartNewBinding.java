/*
 * Keeps the icon and the two buttons of the start-new challenge dialog as public fields, each set
 * once in the constructor from the views the concrete binding passes. The titleText argument is
 * accepted but stored nowhere, so this type gives no access to that view.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Holds an icon and two buttons; the buttons share a type, so leftButton must come before
 * rightButton.
 */
public abstract class LayoutDialogMemberChallengeStartNewBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final SuperTextView leftButton;
    @NonNull
    public final SuperTextView rightButton;

    protected LayoutDialogMemberChallengeStartNewBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconImage
        , SuperTextView leftButton
        , SuperTextView rightButton
        , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}

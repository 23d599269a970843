/*
 * Abstract base that keeps final public references to two images, a ConstraintLayout, a
 * SuperTextView and a title text view. A subclass maps these from the layout and supplies them
 * through the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutMoodTitleAdapterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SuperTextView subscribeText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments map by position (image to posterImage, image2 to iconImage), so swapping the
     * arguments swaps the fields.
     */
    protected LayoutMoodTitleAdapterBinding(Object component, View view, int child, ImageView image, ConstraintLayout layout, ImageView image2, SuperTextView textView, AppCompatTextView textView2) {
        super(component, view, child);

        posterImage = image;
        contentLayout = layout;
        iconImage = image2;
        subscribeText = textView;
        titleText = textView2;

    }
}

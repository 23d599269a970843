/*
 * Abstract data-binding base for a simple card layout. Its constructor takes eight views,
 * including tag and action SuperTextViews and a rounded cover image, and passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SimpleLayoutBinding extends ViewDataBinding {

    protected SimpleLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , SuperTextView tagText
        , RoundedImageView coverImage
        , View maskView
        , TextView titleText
        , TextView subtitleText
        , SuperTextView actionButton
        , TextView countText
        , TextView timeText
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Holds the envelope layout's two public view references, an image and a text view, each assigned
 * once in the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutStudyEnvelopeAlterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.coorchice.library.SuperTextView textView;

    protected LayoutStudyEnvelopeAlterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , com.makeramen.roundedimageview.RoundedImageView backgroundImage
        , com.coorchice.library.SuperTextView textView
        ) {
        // _localFieldCount is the number of observable fields the base binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textView = textView;
    }
}

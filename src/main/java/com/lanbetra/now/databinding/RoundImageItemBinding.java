/*
 * Hand-written view binding for a row made of a rounded background image and a text view inside a
 * ConstraintLayout. The static bind method looks up both children by id, fails fast if either is
 * absent, and otherwise keeps the root and the two children for direct access.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundImageItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imageBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;

    private RoundImageItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.makeramen.roundedimageview.RoundedImageView imageBg
        , @NonNull androidx.appcompat.widget.AppCompatTextView contentText
    ) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.contentText = contentText;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundImageItemBinding bind(@NonNull View rootView) {
        // The id variable always names the lookup in progress, so the exception below reports the
        // first child that was not found, rivImgBg before tvContent.
        int id = R.id.rivImgBg;
        RoundedImageView imageBg = (RoundedImageView) rootView.findViewById(R.id.rivImgBg);
        if (imageBg != null) {
            id = R.id.tvContent;
            AppCompatTextView contentText = (AppCompatTextView) rootView.findViewById(R.id.tvContent);
            if (contentText != null) {
                // The cast requires the inflated root to be a ConstraintLayout; any other root
                // type throws ClassCastException here.
                return new RoundImageItemBinding((ConstraintLayout) rootView, imageBg
                    , contentText
                );
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

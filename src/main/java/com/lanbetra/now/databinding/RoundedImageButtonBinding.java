/*
 * Plain view binding for a rounded image button. bind looks up two child views by id inside the
 * given view and returns a binding that holds them, with that view cast to ConstraintLayout as the
 * root. If either lookup fails, bind throws a NullPointerException that names the missing id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SuperTextView actionButton;

    @NonNull
    public final RoundedImageView backgroundImage;

    private RoundedImageButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView backgroundImage,
            @NonNull SuperTextView actionButton) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.actionButton = actionButton;

    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedImageButtonBinding bind(@NonNull View view) {
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the id that was
        // not found. Reaching the return means both views exist.
        missingId:
        {
            id = R.id.rivImgBg;
            RoundedImageView backgroundImage = view.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = R.id.stvBtn;
            SuperTextView actionButton = view.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            // If the passed view is not a ConstraintLayout, the cast throws ClassCastException.
            return new RoundedImageButtonBinding((ConstraintLayout) view, backgroundImage, actionButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

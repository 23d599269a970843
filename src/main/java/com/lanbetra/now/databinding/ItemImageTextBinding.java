/*
 * Holds typed references to a row's views: a LinearLayoutCompat root with an image view and a text
 * view. The static bind looks up the two children by id and keeps them; getRoot returns the root.
 * An instance only exists if both children were found.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class ItemImageTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat  rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView contentText;

    private ItemImageTextBinding( @NonNull LinearLayoutCompat rootView,
                                 @NonNull AppCompatImageView imageView,
                                 @NonNull AppCompatTextView contentText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * The children are checked in order, image first. The first missing one breaks out of the
     * labelled block with id still set to its resource id. That id is turned into its resource
     * name for the NullPointerException message.
     */
    @NonNull
    public static ItemImageTextBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.img;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            // The passed view must itself be a LinearLayoutCompat, otherwise this cast throws
            // ClassCastException.
            return new ItemImageTextBinding((LinearLayoutCompat) rootView, imageView, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

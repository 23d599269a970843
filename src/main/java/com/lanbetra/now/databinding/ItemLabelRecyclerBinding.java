/*
 * Binds an inflated layout, rooted at a ConstraintLayout, to a background image, a RecyclerView
 * and a label text. bind looks up four children by id in order and throws a NullPointerException
 * naming the first one it cannot find. The label image must be present, but it is not kept as a
 * field.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class ItemLabelRecyclerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvLabel;

    /**
     * imgLabel is checked by bind but dropped here; only imgBg, recyclerView and tvLabel are
     * exposed.
     */
    private ItemLabelRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgLabel,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.recyclerView = recyclerView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelRecyclerBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up; a break leaves it pointing at the absent view.
        int id;
        missingId:
        {
            id = R.id.imgBg;
            AppCompatImageView imgBg = rootView.findViewById(R.id.imgBg);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.imgLabel;
            AppCompatImageView imgLabel = rootView.findViewById(R.id.imgLabel);
            if (imgLabel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            AppCompatTextView tvLabel = rootView.findViewById(R.id.tvLabel);
            if (tvLabel == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or
            // the cast throws.
            return new ItemLabelRecyclerBinding((ConstraintLayout) rootView, imgBg, imgLabel,
                    recyclerView, tvLabel);
        }
        // Converts the failing numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

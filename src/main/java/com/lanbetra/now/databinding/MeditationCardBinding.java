/*
 * Builds a view binding for a meditation card by looking up each required child of a
 * ConstraintLayout root by id. bind checks every lookup in a fixed order and stops at the first
 * missing view, turning its id into a resource name for the error. When all views are found, the
 * private constructor receives them all. It keeps the root and eight of them as public fields for
 * callers to fill the card.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanbetra.now.R;

public final class MeditationCardBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot, and the same object passed in to bind.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView TvViewAll;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMeditationLayout;

    @NonNull
    public final com.hi.dhl.jprogressview.JProgressView jpvProgress;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMeditationPercentage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMeditationSubTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMeditationTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNextGoal;

    /**
     * Guidelines, images and the extra text views arrive here too, but only the views assigned
     * below become fields.
     */
    private MeditationCardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.appcompat.widget.AppCompatTextView TvViewAll,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clMeditationLayout,
            @NonNull androidx.constraintlayout.widget.Guideline glHr124,
            @NonNull androidx.constraintlayout.widget.Guideline glHr42,
            @NonNull androidx.appcompat.widget.AppCompatImageView imgBg,
            @NonNull com.hi.dhl.jprogressview.JProgressView jpvProgress,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull com.makeramen.roundedimageview.RoundedImageView rivBgImg,
            @NonNull com.makeramen.roundedimageview.RoundedImageView rivImgBg,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvActivityObjectives,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvMeditationPercentage,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvMeditationSubTitle,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvMeditationTitle,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvNextGoal,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvSubTitle,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.TvViewAll = TvViewAll;
        this.clMeditationLayout = clMeditationLayout;
        this.jpvProgress = jpvProgress;
        this.recyclerView = recyclerView;
        this.tvMeditationPercentage = tvMeditationPercentage;
        this.tvMeditationSubTitle = tvMeditationSubTitle;
        this.tvMeditationTitle = tvMeditationTitle;
        this.tvNextGoal = tvNextGoal;
    }

    @NonNull
    public static MeditationCardBinding bind(@NonNull View rootView) {
        // each lookup records its id so a missing view can be reported by name
        int id;
        // Every failed lookup leaves the labeled block with id still holding the failing view's
        // id. Only a full pass reaches the return inside it.
        missingId: {
            // Checks run top to bottom, so the first absent view is reported. If jpvProgress and
            // tvTitle were both absent, the message would name jpvProgress.
            id = R.id.TvViewAll;
            androidx.appcompat.widget.AppCompatTextView TvViewAll = rootView.findViewById(id);
            if (TvViewAll == null) {
                break missingId;
            }

            id = R.id.clMeditationLayout;
            androidx.constraintlayout.widget.ConstraintLayout clMeditationLayout = rootView.findViewById(id);
            if (clMeditationLayout == null) {
                break missingId;
            }

            // Guidelines are looked up only so a missing one fails the bind. They are not kept as
            // fields.
            id = R.id.gl_hr_124;
            androidx.constraintlayout.widget.Guideline glHr124 = rootView.findViewById(id);
            if (glHr124 == null) {
                break missingId;
            }

            id = R.id.gl_hr_42;
            androidx.constraintlayout.widget.Guideline glHr42 = rootView.findViewById(id);
            if (glHr42 == null) {
                break missingId;
            }

            // The image views are required to exist just like the text views, even though none of
            // them becomes a field.
            id = R.id.imgBg;
            androidx.appcompat.widget.AppCompatImageView imgBg = rootView.findViewById(id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.jpvProgress;
            com.hi.dhl.jprogressview.JProgressView jpvProgress = rootView.findViewById(id);
            if (jpvProgress == null) {
                break missingId;
            }

            // Found under the generic recyclerView id, so the root must hold exactly the child
            // this id resolves to first.
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rivBgImg;
            com.makeramen.roundedimageview.RoundedImageView rivBgImg = rootView.findViewById(id);
            if (rivBgImg == null) {
                break missingId;
            }

            id = R.id.rivImgBg;
            com.makeramen.roundedimageview.RoundedImageView rivImgBg = rootView.findViewById(id);
            if (rivImgBg == null) {
                break missingId;
            }

            // Required here, but like tvSubTitle and tvTitle below it is passed only to the
            // constructor.
            id = R.id.tvActivityObjectives;
            androidx.appcompat.widget.AppCompatTextView tvActivityObjectives = rootView.findViewById(id);
            if (tvActivityObjectives == null) {
                break missingId;
            }

            id = R.id.tvMeditationPercentage;
            androidx.appcompat.widget.AppCompatTextView tvMeditationPercentage = rootView.findViewById(id);
            if (tvMeditationPercentage == null) {
                break missingId;
            }

            id = R.id.tvMeditationSubTitle;
            androidx.appcompat.widget.AppCompatTextView tvMeditationSubTitle = rootView.findViewById(id);
            if (tvMeditationSubTitle == null) {
                break missingId;
            }

            id = R.id.tvMeditationTitle;
            androidx.appcompat.widget.AppCompatTextView tvMeditationTitle = rootView.findViewById(id);
            if (tvMeditationTitle == null) {
                break missingId;
            }

            id = R.id.tvNextGoal;
            androidx.appcompat.widget.AppCompatTextView tvNextGoal = rootView.findViewById(id);
            if (tvNextGoal == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            androidx.appcompat.widget.AppCompatTextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // The last check: reaching past it means all sixteen lookups succeeded.
            id = R.id.tvTitle;
            androidx.appcompat.widget.AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new MeditationCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    TvViewAll, clMeditationLayout, glHr124, glHr42, imgBg, jpvProgress,
                    recyclerView, rivBgImg, rivImgBg, tvActivityObjectives,
                    tvMeditationPercentage, tvMeditationSubTitle, tvMeditationTitle, tvNextGoal,
                    tvSubTitle, tvTitle);
        }
        // getResourceName gives the full package:type/entry name for the id that failed, which
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException rather than returning null, so callers
        // never receive a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Same root view as was passed to bind.
        return rootView;
    }
}

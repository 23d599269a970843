/*
 * Binds a ConstraintLayout that holds a BetterGesturesRecyclerView and three text buttons. bind
 * looks up each required view by id in a fixed order. At the first view not found it breaks out of
 * the labeled block and throws an exception naming that id. When all six are found, it builds the
 * binding. The two guidelines must be present for bind to succeed, but they are not kept as
 * fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import com.lanbetra.now.R;

public final class RecyclerTripleButtonBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.lanbetra.commlibrary.view.BetterGesturesRecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBtnOne;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBtnThree;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBtnTwo;

    /**
     * The guideline parameters let bind pass every found view, but the constructor does not store
     * them.
     */
    private RecyclerTripleButtonBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guidelineEnd, @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guidelineStart, @androidx.annotation.NonNull com.lanbetra.commlibrary.view.BetterGesturesRecyclerView recyclerView, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBtnOne, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBtnThree, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBtnTwo) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvBtnOne = tvBtnOne;
        this.tvBtnThree = tvBtnThree;
        this.tvBtnTwo = tvBtnTwo;
    }

    @androidx.annotation.NonNull
    public static RecyclerTripleButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // This holds the id currently being looked up, so after a break it still names the view
        // that was missing.
        int id;
        // Each break jumps past the return to the error path below. The block cannot be left any
        // other way, because its last statement returns.
        missingId: {
            // Setting id before each lookup is what makes the message accurate. For example, if
            // tvBtnThree is absent, id is still R.id.tvBtnThree when the break happens, and the
            // exception names it.
            id = R.id.gl_vt_end_20;
            androidx.constraintlayout.widget.Guideline guidelineEnd = rootView.findViewById(R.id.gl_vt_end_20);
            if (guidelineEnd == null) {
                break missingId;
            }
            id = R.id.gl_vt_start_20;
            androidx.constraintlayout.widget.Guideline guidelineStart = rootView.findViewById(R.id.gl_vt_start_20);
            if (guidelineStart == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            com.lanbetra.commlibrary.view.BetterGesturesRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvBtnOne;
            androidx.appcompat.widget.AppCompatTextView tvBtnOne = rootView.findViewById(R.id.tvBtnOne);
            if (tvBtnOne == null) {
                break missingId;
            }
            id = R.id.tvBtnThree;
            androidx.appcompat.widget.AppCompatTextView tvBtnThree = rootView.findViewById(R.id.tvBtnThree);
            if (tvBtnThree == null) {
                break missingId;
            }
            id = R.id.tvBtnTwo;
            androidx.appcompat.widget.AppCompatTextView tvBtnTwo = rootView.findViewById(R.id.tvBtnTwo);
            if (tvBtnTwo == null) {
                break missingId;
            }
            // The cast assumes the root is a ConstraintLayout, so any other root type throws
            // ClassCastException even when all the children are present.
            return new RecyclerTripleButtonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guidelineEnd,
                    guidelineStart, recyclerView, tvBtnOne, tvBtnThree, tvBtnTwo);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}

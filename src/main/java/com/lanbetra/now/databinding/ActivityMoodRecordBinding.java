/*
 * Keeps ten of the mood log screen's views for callers. The subclass hands views in by position,
 * and only the constructor's positional order ties each argument to its field. The binding accepts
 * no variables and ignores field changes, so it only carries references.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

/**
 * Base binding for the motion home screen. It holds a MotionLayout, two lists, and title, action
 * and share views.
 */
public abstract class ActivityMoodRecordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SuperTextView submitButton;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleView;
    /**
     * Filled with the moodLogRecycler view; secondList gets the recommendRecycler view.
     */
    @NonNull
    public final RecyclerView listView;
    /**
     * This is bindings[1] in the subclass, the container that holds the included title row, not
     * the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    /**
     * The subclass passes bindings[0] here, so this field holds the root view.
     */
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final SuperTextView closeButton;

    /**
     * Views are passed by position, so the parameter order must match the subclass's super call
     * exactly.
     */
    protected ActivityMoodRecordBinding(Object bindingComponent, View root, int localFieldCount
        , SuperTextView submitButton
        , ImageView backIcon
        , View blankSpace
        , TextView titleView
        , RecyclerView listView
        , ConstraintLayout rootLayout
        , TextView subtitleView
        , MotionLayout motionLayout
        , RecyclerView secondList
        , TextView ticketCountView
        , ImageView shareIcon
        , SuperTextView closeButton
        , AppCompatTextView startButton
        ) {
        // The subclass passes 0 local fields, so no observable is ever registered.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.motionLayout = motionLayout;
        this.secondList = secondList;
        this.shareIcon = shareIcon;
        this.closeButton = closeButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }
}

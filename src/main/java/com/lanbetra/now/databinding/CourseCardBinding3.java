/*
 * Locates the views of a card layout (a ConstraintLayout root, two Guidelines, image and text
 * views) without filling them with data. The constructor maps the root into nine slots, hands them
 * to ContentBinding and schedules one rebind. With no variables to bind, the dirty flag only
 * records whether that rebind has run: executeBindings clears it and hasPendingBindings reports
 * it, both under the instance lock.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseCardBinding3 extends ContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public CourseCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root and slots 1 to 8 come from the ids registered in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CourseCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ContentBinding's parameter order, not slot order, so each index must
        // match the static block; for example the third argument, bindings[1], is the view with id
        // guide_vt_start_15.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[2], (Guideline) bindings[1], (AppCompatImageView) bindings[7], (RoundedImageView) bindings[3], (SuperTextView) bindings[6], (SuperTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4]);
        // All bits are set here, but invalidateAll below overwrites the value with 1.
        this.mDirtyFlags = -1;
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to push to views, so clearing the flag is the whole bind.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so hasPendingBindings reports true until the
            // scheduled bind clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.guide_vt_start_15, 1);
        sViewsWithIds.put(R.id.guide_vt_end_15, 2);
        sViewsWithIds.put(R.id.rivImg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.stvBottomStart, 5);
        sViewsWithIds.put(R.id.stvBottomEnd, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.tvBottomEnd, 8);
    }
}

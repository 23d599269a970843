/*
 * Binds the mood record screen, whose root is a MotionLayout in slot 0, and holds an included
 * week-day title layout as a child binding. mapBindings fills fourteen slots: slot 1 is the
 * ConstraintLayout the include sits in, slot 2 is the included binding, and slots 3 to 13 come
 * from the id table. Invalidating, checking for pending work, setting a lifecycle owner and
 * executing each cover both this binding and mboundView0.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;

public class ActivityMoodRecordBindingImpl extends ActivityMoodRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so the binding is pending until invalidateAll narrows the flag and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // included layout at index 2
    @Nullable
    private final com.lanbetra.now.databinding.LayoutWeekDayTitleBinding mboundView0;

    static {
        // 14 is the slot count. setIncludes(1, ...) puts the include under the view in slot 1 and
        // its binding in slot 2, inflated from layout_week_day_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_week_day_title"}
            , new int[] {2}
            , new int[] {R.layout.layout_week_day_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.superTextView2, 3);
        sViewsWithIds.put(R.id.leftImg, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rightImg, 6);
        sViewsWithIds.put(R.id.moodTitleTxt, 7);
        sViewsWithIds.put(R.id.monthTxt, 8);
        sViewsWithIds.put(R.id.moodLogRecycler, 9);
        sViewsWithIds.put(R.id.checkHistory, 10);
        sViewsWithIds.put(R.id.line_view, 11);
        sViewsWithIds.put(R.id.recommendTitle, 12);
        sViewsWithIds.put(R.id.recommendRecycler, 13);
    }

    public ActivityMoodRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMoodRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes match the id table; for example, checkHistory is put at 10, and slot 10 is
        // cast to SuperTextView as the first view argument.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (com.lanbetra.now.databinding.LayoutWeekDayTitleBinding) bindings[2];
        // Makes this binding the include's parent, so the child's rebind requests are handled
        // through this binding.
        setContainedBinding(this.mboundView0);
        // Clears the tags on the two views that are not looked up by id, before setRootTag
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included title.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this screen, even when this binding's
        // own flag is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings in this same pass rather than waiting for its own
        // scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
}

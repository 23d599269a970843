/*
 * Concrete binding for a sleep-monitoring layout with a NestedScrollView root and nine child views
 * found by id. A static table maps each view id to a slot from 1 to 9, and mapBindings fills a
 * 10-slot array with the root in slot 0. The private constructor casts each slot and hands it to
 * the parent's typed fields. Dirty tracking works as a single bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without binding any expressions.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class SleepMonitorBinding3 extends SleepCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each resource id to its slot in the bindings array; for example, R.id.titleView
        // goes to slot 2, which the constructor casts to TitleSleepMonitoringView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.sleepCourseSleepStateView, 3);
        sViewsWithIds.put(R.id.sleepCourseSnoreAnalysisView, 4);
        sViewsWithIds.put(R.id.tvSleepSoundRecording, 5);
        sViewsWithIds.put(R.id.rivSleepSoundRecording, 6);
        sViewsWithIds.put(R.id.rivSleepSoundRecordingImg, 7);
        sViewsWithIds.put(R.id.recyclerViewSleepSoundRecording, 8);
        sViewsWithIds.put(R.id.SleepCourseRecommendView, 9);
    }
    /**
     * All bits set means pending until the constructor's invalidateAll replaces the value with
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public SleepMonitorBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The size of 10 covers root slot 0 plus id slots 1 to 9; it must exceed the highest index
        // in sViewsWithIds, or that view would have no slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SleepMonitorBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // A local field count of 0 means no observable fields. Arguments follow the parent
        // constructor's parameter order, not slot order, so slot 9 comes first.
        super(bindingComponent, root, 0
                , (com.lanbetra.now.view.custom.SleepCourseRecommendView) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.lanbetra.commlibrary.view.BetterGesturesRecyclerView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.lanbetra.now.view.custom.SleepCourseSleepStateView) bindings[3]
                , (com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView) bindings[4]
                , (com.lanbetra.now.view.custom.TitleSleepMonitoringView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Slot 0 is always the root view passed to mapBindings.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root was located by its binding tag, so the tag is cleared once the field holds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flags is all the pass does.
            mDirtyFlags = 0;
        }


    }

}

/*
 * Builds the sound-recording binding by finding views through resource ids rather than tags. The
 * static table maps five ids to slots 1 to 5, and mapBindings fills six slots with the root in
 * slot 0. The private constructor hands slots 1 to 5 to the superclass and keeps the root. With no
 * variables, executeBindings only clears the flag that invalidateAll set.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;

public class LayoutViewSleepMonitoringReportSoundRecordingBindingImpl extends LayoutViewSleepMonitoringReportSoundRecordingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must agree with the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, and invalidateAll narrows it to 1 during construction.
     */
    private long mDirtyFlags = -1L;

    public LayoutViewSleepMonitoringReportSoundRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent e, @NonNull View view) {
        this(e, view, mapBindings(e, view, 6, sIncludes, sViewsWithIds));
    }

    private LayoutViewSleepMonitoringReportSoundRecordingBindingImpl(androidx.databinding.DataBindingComponent e, View view, Object[] objs) {
        super(e, view, 0, (AppCompatImageView) objs[4], (LinearLayoutCompat) objs[1], (BetterGesturesRecyclerView) objs[5], (AppCompatTextView) objs[3], (AppCompatTextView) objs[2]);
        // The base class has no field for the root, so it is kept here.
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

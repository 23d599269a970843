/*
 * Binds the weekly sleep course report layout to typed view fields and binds no data variables.
 * The root is a scroll view that holds a container, a title and five sleep course section views.
 * The constructor resolves every view once through the id table, passes them to the superclass in
 * its parameter order and marks the binding dirty. executeBindings then only clears the dirty
 * flag.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutFmSleepMonitoringReportCourseWeekBindingImpl extends LayoutFmSleepMonitoringReportCourseWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.sleepCourseAverageSleepDurationView, 3);
        sViewsWithIds.put(R.id.sleepCourseSleepQualityView, 4);
        sViewsWithIds.put(R.id.sleepCourseSnoreAnalysisView, 5);
        sViewsWithIds.put(R.id.sleepCourseLampOutAnalysisView, 6);
        sViewsWithIds.put(R.id.SleepCourseRecommendView, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView root;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; only
     * bit 0 is ever set afterwards.
     */
    private long mDirtyFlags = -1L;

    public LayoutFmSleepMonitoringReportCourseWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFmSleepMonitoringReportCourseWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why slot 7 comes first. A view whose class differs from its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.lanbetra.now.view.custom.SleepCourseRecommendView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanbetra.now.view.custom.SleepCourseAverageSleepDurationView) bindings[3]
            , (com.lanbetra.now.view.custom.SleepCourseLampOutAnalysisView) bindings[6]
            , (com.lanbetra.now.view.custom.SleepCourseSleepQualityView) bindings[4]
            , (com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView) bindings[5]
            , (com.lanbetra.now.view.custom.TitleSleepMonitoringView) bindings[2]
            );
        this.root = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding on the root so it can be
        // found again from the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0 is the only flag; requestRebind schedules executeBindings, which resets the
            // flags to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

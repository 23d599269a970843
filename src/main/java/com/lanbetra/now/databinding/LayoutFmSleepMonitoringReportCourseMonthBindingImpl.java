/*
 * Holds a monthly sleep-report layout: a scroll view root containing a linear container, a title
 * view and a set of custom report views, with nothing bound to data. The constructor maps ten
 * slots by id and casts slots 1 to 9 into the base constructor in its parameter order. It then
 * clears the root's tag and calls invalidateAll. invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings only clears the flags, and hasPendingBindings reports whether that pass has run
 * yet.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class LayoutFmSleepMonitoringReportCourseMonthBindingImpl extends LayoutFmSleepMonitoringReportCourseMonthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 come from these ids and slot 0 is the root, which is why mapBindings is
        // asked for 10 slots. A new view needs a new slot here, a larger count and a cast in the
        // constructor.
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.cumulativeSleepDurationView, 3);
        sViewsWithIds.put(R.id.sleepCourseSleepQualityView, 4);
        sViewsWithIds.put(R.id.sleepCourseSnoreAnalysisView, 5);
        sViewsWithIds.put(R.id.sleepCourseLampOutAnalysisView, 6);
        sViewsWithIds.put(R.id.sleepCourseWakeUpTimeView, 7);
        sViewsWithIds.put(R.id.sleepCourseAmbientSoundView, 8);
        sViewsWithIds.put(R.id.SleepCourseRecommendView, 9);
    }
    /**
     * Starts with every bit set and is reset to 0x1 in the constructor, so hasPendingBindings
     * stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public LayoutFmSleepMonitoringReportCourseMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFmSleepMonitoringReportCourseMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view class in that slot, or building the binding throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.lanbetra.now.view.custom.SleepCourseRecommendView) bindings[9]
            , (com.lanbetra.now.view.custom.CumulativeSleepDurationView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanbetra.now.view.custom.SleepCourseWakeUpTimeView) bindings[8]
            , (com.lanbetra.now.view.custom.SleepCourseLampOutAnalysisView) bindings[6]
            , (com.lanbetra.now.view.custom.SleepCourseSleepQualityView) bindings[4]
            , (com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView) bindings[5]
            , (com.lanbetra.now.view.custom.SleepCourseLampOutAnalysisView) bindings[7]
            , (com.lanbetra.now.view.custom.TitleSleepMonitoringView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's binding tag now that it is held in slot 0.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Invalidate all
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing under the monitor pairs with invalidateAll and hasPendingBindings, which read
        // or write mDirtyFlags under the same lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

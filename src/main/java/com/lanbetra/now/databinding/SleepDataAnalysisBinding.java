/*
 * Binds a layout that has several root views, passed as a View array. sViewsWithIds is null, so no
 * slot is keyed by id here, and mapBindings fills the five slots from the roots. The slots go to
 * SleepAnalysisBinding5 in a fixed order and each of those views has its tag cleared. The dirty
 * flag then follows the same cycle as the other bindings: set by invalidateAll, cleared by
 * executeBindings, with nothing else bound.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class SleepDataAnalysisBinding extends SleepAnalysisBinding5 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1;

    public SleepDataAnalysisBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // The count of 5 must cover every slot index read below, from 0 to 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private SleepDataAnalysisBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is handed to the base as its root, while the whole array is tagged by
        // setRootTag below. In the slot order here, the title text sits at 0, the two icons at 1
        // and 3, the chart at 2 and the analysis view at 4.
        super(bindingComponent, roots[0], 0
            , (com.lanbetra.now.view.custom.LineChartInScrollView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.lanbetra.now.view.custom.SleepCourseDataAnalysisView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.lineChart.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.analysisView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        // Invalidate all
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The constructor reaches this line too, so a rebind is requested as soon as the binding
        // is created.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This clears the pending state that hasPendingBindings checks, without setting any
            // view.
            dirtyFlags = 0;
        }
    }
}

/*
 * Wires a five-view layout with no binding variables: a line chart, two rounded images, an
 * analysis view and a title text. The private constructor casts the mapped slots into the
 * superclass's parameter order, clears each view's tag, registers the root and calls
 * invalidateAll. invalidateAll sets one flag and requests a rebind. executeBindings has nothing to
 * compute and only clears that flag.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutViewSleepCourseLampOutAnalysisBindingImpl extends LayoutViewSleepCourseLampOutAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table, so every slot comes from the layout's binding tags.
        sViewsWithIds = null;
    }

    public LayoutViewSleepCourseLampOutAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, includeLayouts, sViewsWithIds));
    }
    private LayoutViewSleepCourseLampOutAnalysisBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The chart comes from slot 2, the rounded images from slots 3 and 1, the analysis view
        // from slot 4 and the title from slot 0.
        super(bindingComponent, roots[0], 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.lanbetra.now.view.custom.SleepCourseDataAnalysisView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.lineChart.setTag(null);
        this.roundedImageFirst.setTag(null);
        this.roundedImageSecond.setTag(null);
        this.analysisView.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(roots);
        // Called last so that the first pass sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

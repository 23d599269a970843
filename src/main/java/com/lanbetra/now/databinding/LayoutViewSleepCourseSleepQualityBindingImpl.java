/*
 * Wires a five-view layout with no binding variables: a chart, left and right images, an analysis
 * view and a title. The private constructor casts the mapped slots, clears their tags, registers
 * the root and calls invalidateAll, which sets the single flag and requests a rebind.
 * executeBindings only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.LineChartInScrollView;
import com.lanbetra.now.view.custom.SleepCourseDataAnalysisView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewSleepCourseSleepQualityBindingImpl extends LayoutViewSleepCourseSleepQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutViewSleepCourseSleepQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots are filled from the layout's binding tags, since there is no id table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutViewSleepCourseSleepQualityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow parameter order, not slot order: the chart comes from slot 2, imageLeft
        // from 3, imageRight from 1, the analysis view from 4 and the title from 0.
        super(bindingComponent, roots[0], 0
            , (LineChartInScrollView) bindings[2]
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[1]
            , (SleepCourseDataAnalysisView) bindings[4]
            , (AppCompatTextView) bindings[0]
            );
        this.lineChart.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.analysisView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        // initialize variable values
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the layout binds no values.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

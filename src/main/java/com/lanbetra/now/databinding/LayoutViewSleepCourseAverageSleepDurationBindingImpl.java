/*
 * Wires a five-view layout that has no binding variables, so a rebind has nothing to compute. The
 * public constructor lets the data binding library collect the views into five slots. The private
 * constructor hands those slots to the superclass, clears each view's tag, registers the root and
 * calls invalidateAll. invalidateAll sets the single flag and asks for a rebind, and
 * hasPendingBindings reports true until executeBindings clears that flag.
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

public class LayoutViewSleepCourseAverageSleepDurationBindingImpl extends LayoutViewSleepCourseAverageSleepDurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutViewSleepCourseAverageSleepDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots are used, and since there is no include or id table, each view's slot comes
        // from the layout's binding tags.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutViewSleepCourseAverageSleepDurationBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the chart comes from
        // slot 2, the two rounded images from slots 3 and 1, the analysis view from slot 4 and the
        // title from slot 0.
        super(bindingComponent, roots[0], 0
            , (LineChartInScrollView) bindings[2]
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[1]
            , (SleepCourseDataAnalysisView) bindings[4]
            , (AppCompatTextView) bindings[0]
            );
        this.lineChart.setTag(null);
        this.roundedImageFirst.setTag(null);
        this.roundedImageSecond.setTag(null);
        this.analysisView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because one bit stands for a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}

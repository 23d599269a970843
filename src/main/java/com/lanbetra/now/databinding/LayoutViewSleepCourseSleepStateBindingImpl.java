/*
 * Wires a four-view layout with no binding variables: a line chart, top and bottom images and a
 * title. The private constructor clears each view's tag, registers the root and calls
 * invalidateAll, which sets the single flag and requests a rebind. executeBindings only clears
 * that flag, so any content must be put on the views directly.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutViewSleepCourseSleepStateBindingImpl extends LayoutViewSleepCourseSleepStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so no views come from includes or resource ids.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutViewSleepCourseSleepStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, bindings[0..3], passed to LayoutViewSleepCourseSleepStateBinding in its parameter order rather
        // than slot order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutViewSleepCourseSleepStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // chart takes slot 2, topImage slot 3, bottomImage slot 1 and titleText slot 0.
        super(bindingComponent, roots[0]
            , 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.chart.setTag(null);
        this.topImage.setTag(null);
        this.bottomImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because the one flag means rebind everything.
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
            // There is nothing to evaluate, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

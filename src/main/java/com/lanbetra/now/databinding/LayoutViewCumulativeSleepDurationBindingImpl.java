/*
 * Concrete binding that copies the entity's category title into the duration text view and tracks
 * pending work in a bit mask. setCumulativeSleep sets bit 1 and invalidateAll sets bit 2;
 * executeBindings snapshots and clears the mask under the lock, then rewrites the text when either
 * bit is set. The analysis view is cast and untagged in the constructor but is not written by
 * executeBindings.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.MonitoringReportCumulativeSleepDurationEntity;
import com.lanbetra.now.view.custom.SleepCourseDataAnalysisView;

public class LayoutViewCumulativeSleepDurationBindingImpl extends LayoutViewCumulativeSleepDurationBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIdMap = null;


    /**
     * Starts with all bits set so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the mask to 2.
     */
    private long mDirtyFlags = -1;

    public LayoutViewCumulativeSleepDurationBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] view) {
        this(component, view, mapBindings(component, view, 2, bindingComponent, viewIdMap));
    }

    @Override
    public void setCumulativeSleep(@Nullable MonitoringReportCumulativeSleepDurationEntity cumulativeSleep) {
        this.mCumulativeSleep = cumulativeSleep;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 11 before scheduling the rebind; the view update
        // itself waits for executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        MonitoringReportCumulativeSleepDurationEntity cumulativeSleep = this.mCumulativeSleep;
        java.lang.String titleAndroidBindingsDbCumulativeSleepCategoryTitle = null;

        // Mask 3 covers both the setter bit (1) and the invalidateAll bit (2); for example, a
        // fresh binding holds 2, and 2 & 3 = 2, so the text is set even if no entity was ever
        // assigned.
        long LongCumulativeSleep = dirtyFlags & 3;
        if (LongCumulativeSleep != 0) {
            // A null entity leaves the title null, which clears the text view.
            if (cumulativeSleep != null) {
                titleAndroidBindingsDbCumulativeSleepCategoryTitle = cumulativeSleep.getCategory_title();
            }
        }

        if (LongCumulativeSleep != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, titleAndroidBindingsDbCumulativeSleepCategoryTitle);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private LayoutViewCumulativeSleepDurationBindingImpl(DataBindingComponent component, View[] views
            , Object[] bindings
    ) {
        // Slot 0 of the bindings array becomes durationText and slot 1 becomes analysisView.
        super(component, views[0], 0
                , (SleepCourseDataAnalysisView) bindings[1], (AppCompatTextView) bindings[0]);
        this.analysisView.setTag(null);
        this.durationText.setTag(null);

        setRootTag(views);
        // Ends with invalidateAll so the first pass binds the text even before setCumulativeSleep
        // is called.
        this.invalidateAll();
    }
}

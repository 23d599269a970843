/*
 * Concrete binding that shows the weekly message background image from a report entity.
 * mapBindings fills a four-slot view array, and the private constructor hands the casts to the
 * base class. Dirty bit 0x1 (new report) or 0x2 (full invalidate) makes executeBindings walk from
 * report to message_week to bg_img and pass the result to BindingAdapters.bindImageUrl on
 * chartView.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.StudyPlanReportEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutAcStudyPlanThisWeeksMessageBindingImpl extends LayoutAcStudyPlanThisWeeksMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.imgBg, 3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public LayoutAcStudyPlanThisWeeksMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void setReport(@Nullable StudyPlanReportEntity report) {
        this.report = report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding property id of the report
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock so that a setReport arriving during the pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        StudyPlanReportEntity report = this.report;
        // report changed or everything invalidated
        long reportDirty = dirtyFlags & 0x3L;
        // report.message_week.bg_img
        String reportMessage_weekBg_img = null;

        if (reportDirty != 0) {
            StudyPlanReportEntity.MessageWeekEntity reportMessage_week;
            // Each hop is null-checked, so a missing report or message_week yields a null URL
            // instead of an exception.
            if (report != null) {
                reportMessage_week = report.getMessage_week();
            } else {
                reportMessage_week = null;
            }
            if (reportMessage_week != null) {
                reportMessage_weekBg_img = reportMessage_week.getBg_img();
            }
        }
        // Example: setReport(r) sets 0x1, and 0x1 & 0x3 = 1, so chartView is rebound even when the
        // URL came out null.
        if (reportDirty != 0) {
            BindingAdapters.bindImageUrl(this.chartView, reportMessage_weekBg_img);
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
            // Assigns rather than ORs, so a pending 0x1 is absorbed into the full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private LayoutAcStudyPlanThisWeeksMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[1]
            , (SuperTextView) bindings[2]
            );
        // Clears the tag mapBindings used to find this view. It must follow super, because
        // chartView is assigned there.
        this.chartView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

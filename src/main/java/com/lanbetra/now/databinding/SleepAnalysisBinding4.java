/*
 * Concrete binding for a sleep analysis layout holding a bar chart, two rounded images, a title
 * text and two custom views, none of them driven by variables. With no id map given, every view is
 * found by its binding tag and placed in a six-slot array. The constructor hands the slots to the
 * parent in its parameter order, clears each tag, attaches the binding to the roots and queues a
 * first pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SleepAnalysisBinding4 extends SleepAnalysisBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;;

  private long mDirtyFlags = -1L;

  public SleepAnalysisBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private SleepAnalysisBinding4(DataBindingComponent bindingComponent, View[] bindingRoots,
      Object[] bindings) {
    // Slots follow the layout tags rather than the parameter order: slot 0 is the title text and
    // slot 3 the cover image. A cast to the wrong type throws ClassCastException.
    super(bindingComponent, bindingRoots[0], 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.lanbetra.now.view.custom.SleepCourseDataAnalysisView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (com.lanbetra.now.view.custom.UnLockSleepMonitoringView) bindings[4]
            );
    this.chart.setTag(null);
    this.coverImage.setTag(null);
    this.thumbImage.setTag(null);
    this.analysisView.setTag(null);
    this.titleText.setTag(null);
    this.monitoringView.setTag(null);
    setRootTag(bindingRoots);
    invalidateAll();
  }

}

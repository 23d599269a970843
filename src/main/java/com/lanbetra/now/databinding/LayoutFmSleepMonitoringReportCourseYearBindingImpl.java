/*
 * Binds the yearly sleep course layout by filling nine slots, casting them and handing eight of
 * them to the base class; there is nothing else to bind. The static id table fixes each view's
 * slot in the array that mapBindings fills, and the private constructor reads those slots in the
 * base constructor's parameter order. One dirty bit records whether a bind pass is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

/**
 * Written in the data-binding processor's style for the layout_fm_sleep_monitoring_report_course_year layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutFmSleepMonitoringReportCourseYearBindingImpl extends LayoutFmSleepMonitoringReportCourseYearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 5 and 7 both hold SleepCourseLampOutAnalysisView, so these ids alone decide which view
    // becomes scLampOut and which becomes scGetListView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scIssue, 1);
    sViewsWithIds.put(R.id.scAverageSleepDuration, 2);
    sViewsWithIds.put(R.id.wakeUpTimeLayout, 3);
    sViewsWithIds.put(R.id.scFatigueTimeState, 4);
    sViewsWithIds.put(R.id.scLampOut, 5);
    sViewsWithIds.put(R.id.scSnore, 6);
    sViewsWithIds.put(R.id.scGetListView, 7);
    sViewsWithIds.put(R.id.ttSleepMonitoring, 8);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutFmSleepMonitoringReportCourseYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 for the root and slots 1 to 8 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutFmSleepMonitoringReportCourseYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lanbetra.now.view.custom.SleepCourseRecommendView) bindings[1]
        , (com.lanbetra.now.view.custom.SleepCourseAverageSleepDurationView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (com.lanbetra.now.view.custom.SleepCourseWakeUpTimeView) bindings[4]
        , (com.lanbetra.now.view.custom.SleepCourseLampOutAnalysisView) bindings[5]
        , (com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView) bindings[6]
        , (com.lanbetra.now.view.custom.SleepCourseLampOutAnalysisView) bindings[7]
        , (com.lanbetra.now.view.custom.TitleSleepMonitoringView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding after its layout tag has been cleared, so the binding can
    // later be found from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

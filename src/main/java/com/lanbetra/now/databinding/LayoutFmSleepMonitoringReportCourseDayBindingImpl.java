/*
 * Binds the daily sleep report layout by locating its views and passing them to the base class,
 * with no variables or observed fields. The static table gives each view id its slot in the array
 * that mapBindings fills, and the private constructor casts those slots into the base fields. A
 * single dirty flag tracks whether a bind pass is still owed: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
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
 * Written in the data-binding processor's style for the layout_fm_sleep_monitoring_report_course_day layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutFmSleepMonitoringReportCourseDayBindingImpl extends LayoutFmSleepMonitoringReportCourseDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 follow the base constructor's parameter order, and slot 0 is left for the root
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view, 1);
    sViewsWithIds.put(R.id.empty_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.sleep_course_sleep_state_view, 4);
    sViewsWithIds.put(R.id.sleep_course_snore_analysis_view, 5);
    sViewsWithIds.put(R.id.title_sleep_monitoring, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutFmSleepMonitoringReportCourseDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root plus the six ids above, so a new id mapped to slot 7 needs this
    // count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutFmSleepMonitoringReportCourseDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lanbetra.now.view.custom.SleepCourseRecommendView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.lanbetra.now.view.custom.SleepCourseSleepStateView) bindings[4]
        , (com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView) bindings[5]
        , (com.lanbetra.now.view.custom.TitleSleepMonitoringView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This runs after the fields are set and leaves mDirtyFlags at 0x1, so hasPendingBindings
    // stays true until the first executeBindings.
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

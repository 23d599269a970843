/*
 * Maps the course layout's views and one included layout into seven slots, and gives the
 * EmptyLayoutBinding in slot 2 to the base as header. Each lifecycle step is forwarded to the
 * header. invalidateAll invalidates it too, hasPendingBindings reports its pending state,
 * setLifecycleOwner passes the owner on, and executeBindings runs its bindings after clearing this
 * binding's own flag.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;

/**
 * Written in the data-binding processor's style for the layout_ac_sleep_monitoring_report_course layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutAcSleepMonitoringReportCourseBindingImpl extends LayoutAcSleepMonitoringReportCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven entries, matching the slot count. The include at index 0 places empty_layout directly
    // under the root, and its binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"empty_layout"},
        new int[] {2},
        new int[] {R.layout.empty_layout});
    // Slot 2 is left out here because the include above already takes it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_tip, 1);
    sViewsWithIds.put(R.id.monitor_button, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.title_bar, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }

  /**
   * All bits are set until invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutAcSleepMonitoringReportCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutAcSleepMonitoringReportCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.lanbetra.now.databinding.EmptyLayoutBinding) bindings[2]
        , (com.coorchice.library.SuperTextView) bindings[3]
        , (com.flyco.tablayout.SegmentTabLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.lanbetra.now.view.NoScrollViewPager) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the header here means a single invalidateAll on this binding redoes both.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding still counts as pending while the header is, even after its own flag is
    // cleared.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout follows the same lifecycle owner.
    header.setLifecycleOwner(lifecycleOwner);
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
    // Runs the header's pending bindings as part of this pass; the header's flags are separate
    // from mDirtyFlags.
    executeBindingsOn(header);
  }
}

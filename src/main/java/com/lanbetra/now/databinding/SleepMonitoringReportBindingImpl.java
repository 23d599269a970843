package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.monitor.report.SleepMonitoringReportActivity;
import com.lanbetra.now.bean.MonitoringReportDayEntity;

/**
 * Written in the data-binding processor's style for the layout_ac_sleep_monitoring_report layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class SleepMonitoringReportBindingImpl extends SleepMonitoringReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.backIcon, 2);
    sViewsWithIds.put(R.id.shareIcon, 3);
    sViewsWithIds.put(R.id.progressView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.avatarPlaceholder, 6);
    sViewsWithIds.put(R.id.linearLayoutCompat2, 7);
    sViewsWithIds.put(R.id.avatarImage, 8);
    sViewsWithIds.put(R.id.sleepStateView, 9);
    sViewsWithIds.put(R.id.snoreAnalysisView, 10);
    sViewsWithIds.put(R.id.shareButton, 11);
    sViewsWithIds.put(R.id.titleText, 12);
    sViewsWithIds.put(R.id.scoreText, 13);
    sViewsWithIds.put(R.id.tipPlaceholderText, 14);
    sViewsWithIds.put(R.id.timeText, 15);
    sViewsWithIds.put(R.id.timePlaceholderText, 16);
    sViewsWithIds.put(R.id.durationText, 17);
    sViewsWithIds.put(R.id.tipText, 18);
    sViewsWithIds.put(R.id.phone, 19);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SleepMonitoringReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private SleepMonitoringReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.hi.dhl.jprogressview.JProgressView) bindings[4]
        , (com.lanbetra.commlibrary.view.BetterGesturesRecyclerView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
        , (com.lanbetra.now.view.custom.SleepCourseSleepStateView) bindings[9]
        , (com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView) bindings[10]
        , (com.coorchice.library.SuperTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]);
    ((View) bindings[0]).setTag(null);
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
  public void setHandler(@Nullable SleepMonitoringReportActivity.ClickHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setDayEntity(@Nullable MonitoringReportDayEntity dayEntity) {
    this.mDayEntity = dayEntity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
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

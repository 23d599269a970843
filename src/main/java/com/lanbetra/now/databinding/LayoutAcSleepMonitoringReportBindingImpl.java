/*
 * Binds the sleep monitoring report layout. It maps twenty slots, the root plus nineteen
 * registered ids, into the base fields and keeps slot 19 as its own text view. Setters and
 * invalidateAll record work as bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings takes and clears those bits in one step, reads the day entity's nested data and
 * pushes text and progress. On a full invalidate it also attaches the single click listener.
 * Clicks read the handler when they happen, so replacing the handler needs no rebind.
 */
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
 * Written in the data-binding processor's style for the layout_ac_sleep_monitoring_report layout. The share icon, the
 * score title and the unlock button send their clicks to handler::onClick; dayEntity's score, range, duration, tips
 * and sound title are bound to their text views.
 */
public class LayoutAcSleepMonitoringReportBindingImpl extends LayoutAcSleepMonitoringReportBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.backIcon, 2);
    sViewsWithIds.put(R.id.imgSleepQualityShare, 3);
    sViewsWithIds.put(R.id.progressView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.avatarPlaceholder, 6);
    sViewsWithIds.put(R.id.linearLayoutCompat2, 7);
    sViewsWithIds.put(R.id.avatarImage, 8);
    sViewsWithIds.put(R.id.sleepStateView, 9);
    sViewsWithIds.put(R.id.snoreAnalysisView, 10);
    sViewsWithIds.put(R.id.stvBtnVipUnlockSleepAnalysis, 11);
    sViewsWithIds.put(R.id.tvSleepQualityTxt, 12);
    sViewsWithIds.put(R.id.scoreText, 13);
    sViewsWithIds.put(R.id.tipPlaceholderText, 14);
    sViewsWithIds.put(R.id.timeText, 15);
    sViewsWithIds.put(R.id.timePlaceholderText, 16);
    sViewsWithIds.put(R.id.durationText, 17);
    sViewsWithIds.put(R.id.tipText, 18);
    sViewsWithIds.put(R.id.phone, 19);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView19;
  /**
   * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * One listener shared by three views. It is built from this binding and source id 1, and this
   * class receives its clicks as a ClickDelegate.ItemClickCallback.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public LayoutAcSleepMonitoringReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: the root at 0 and the registered ids in slots 1 through 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private LayoutAcSleepMonitoringReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Slot 19 also goes to the base as phone, which keeps no field for it, so this field is how
    // executeBindings reaches that view's text.
    this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x4, not the variable bits. executeBindings tests 0x6 for data and 0x4 for
      // listeners, so this one bit redoes both.
      mDirtyFlags = 0x4L;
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
    // Returns false for every id; the handler and the day entity are set only through their typed
    // setters.
    return false;
  }

  @Override
  public void setHandler(@Nullable SleepMonitoringReportActivity.ClickHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // No branch in executeBindings tests 0x1, so this only leaves a pending pass that clears the
      // bit. Clicks pick up the new handler when they happen.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setDayEntity(@Nullable MonitoringReportDayEntity dayEntity) {
    this.mDayEntity = dayEntity;
    synchronized (this) {
      // 0x2 falls inside the 0x6 mask, so the next pass rewrites the texts and progress but leaves
      // the listeners as they are.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * sourceId is ignored, so each of the three views sharing mCallback1 reaches the same
   * handler.onClick, with the clicked view passed through.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // handler
    SleepMonitoringReportActivity.ClickHandler handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    // With no handler set, the click is dropped without error.
    if (handlerJavaLangObjectNull) {
      handler.onClick(callbackArg_0);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed in one locked step, so a setter that runs during this pass sets
    // its bit again and requests another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the defaults when the entity or its data is missing: quality 0 and null strings.
    com.lanbetra.now.bean.MonitoringReportDayDataEntity dayEntityData = null;
    com.lanbetra.now.bean.MonitoringReportSoundListEntity dayEntityDataSoundList = null;
    int dayEntityDataQuality = 0;
    java.lang.String dayEntityDataSleepRange = null;
    java.lang.String dayEntityDataDuration = null;
    java.lang.String dayEntityDataTips = null;
    java.lang.String dayEntityDataSoundListCategoryTitle = null;
    java.lang.String scoreTextAndroidStringSleepReportScoreDayEntityDataQuality = null;
    MonitoringReportDayEntity dayEntity = mDayEntity;

    // 0x6 covers dayEntity (0x2) and the invalidate bit (0x4). For example, after setDayEntity
    // alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so this block runs. After setHandler alone,
    // 0x1 & 0x6 = 0, so it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        if (dayEntity != null) {
            // read dayEntity.data
            dayEntityData = dayEntity.getData();
        }
        // If the entity or its data is null, every value below keeps its default. The score string
        // is still formatted, with 0: a quality of 85 gives sleep_report_score formatted with 85,
        // and a missing entity gives it with 0.
        if (dayEntityData != null) {
            // read dayEntity.data.quality
            dayEntityDataQuality = dayEntityData.getQuality();
            // read dayEntity.data.sleep_range
            dayEntityDataSleepRange = dayEntityData.getSleep_range();
            // read dayEntity.data.duration
            dayEntityDataDuration = dayEntityData.getDuration();
            // read dayEntity.data.tips
            dayEntityDataTips = dayEntityData.getTips();
            // read dayEntity.data.sound_list
            dayEntityDataSoundList = dayEntityData.getSound_list();
        }
        // read @android:string/sleep_report_score
        scoreTextAndroidStringSleepReportScoreDayEntityDataQuality = scoreText.getResources().getString(R.string.sleep_report_score, dayEntityDataQuality);
        // category_title is read only when sound_list is present; otherwise the slot-19 text gets
        // null.
        if (dayEntityDataSoundList != null) {
            // read dayEntity.data.sound_list.category_title
            dayEntityDataSoundListCategoryTitle = dayEntityDataSoundList.getCategory_title();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // api target 1

        BindingAdapters.bindProgress(this.progressView, dayEntityDataQuality, 100, null);
        // The progress view has just been given the quality against a maximum of 100. The texts
        // below take the values read earlier and pass null as it is where data was missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextAndroidStringSleepReportScoreDayEntityDataQuality);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dayEntityDataSleepRange);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, dayEntityDataDuration);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, dayEntityDataTips);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dayEntityDataSoundListCategoryTitle);
    }
    // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after a full
    // invalidate, not on each data change.
    if ((dirtyFlags & 0x4L) != 0) {
        // api target 1

        this.shareIcon.setOnClickListener(mCallback1);
        this.shareButton.setOnClickListener(mCallback1);
        this.titleText.setOnClickListener(mCallback1);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): dayEntity
      flag 2 (0x4L): null
  flag mapping end*/
}

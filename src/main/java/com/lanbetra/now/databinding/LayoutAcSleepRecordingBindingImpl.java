/*
 * Binds one sleep history entry to a row. The id table maps the row's thirteen views to binding
 * slots. setItem records a new entry and marks it dirty, and executeBindings, run after
 * requestRebind, copies title, sleep time, wake-up time and duration into four text views. The
 * dirty bits are guarded by the instance lock, so a setter on one thread and a rebind on another
 * do not lose a change. qualityText is found and kept but is never given a value here.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.AllSleepHistoryEntity;

/**
 * Written in the data-binding processor's style for the layout_ac_sleep_recording layout. The views are found by id;
 * the item's date, sleep and wake-up times and duration are bound to the four text views the binding keeps.
 */
public class LayoutAcSleepRecordingBindingImpl extends LayoutAcSleepRecordingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array. Slot 0 is the root, so the thirteen views take
    // slots 1 to 13 and the array passed to mapBindings has 14 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.qualityText, 1);
    sViewsWithIds.put(R.id.dateText, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.durationText, 4);
    sViewsWithIds.put(R.id.subtitleText, 5);
    sViewsWithIds.put(R.id.indexText, 6);
    sViewsWithIds.put(R.id.timeText, 7);
    sViewsWithIds.put(R.id.remarkText, 8);
    sViewsWithIds.put(R.id.tagText, 9);
    sViewsWithIds.put(R.id.arrowText, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.dividerTwo, 12);
    sViewsWithIds.put(R.id.bottomDivider, 13);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutAcSleepRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private LayoutAcSleepRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are handed over in the order the base constructor lists its parameters, and the base
    // class keeps only five of them.
    super(bindingComponent, root, 0
        , (com.coorchice.library.SuperTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit. It lies inside the 0x3 mask in executeBindings, so even with
      // no item the four texts are set, to null.
      mDirtyFlags = 0x2L;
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
    // No variable id is accepted here, so the entry can only be set through setItem.
    return false;
  }

  @Override
  public void setItem(@Nullable AllSleepHistoryEntity.ListEntity item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a setItem arriving during the bind sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    java.lang.String itemSleep_time = null;
    java.lang.String itemWake_up_time = null;
    java.lang.String itemDuration = null;
    AllSleepHistoryEntity.ListEntity item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item all four strings stay null, and the views are given null text instead
        // of throwing.
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.sleep_time
            itemSleep_time = item.getSleep_time();
            // read item.wake_up_time
            itemWake_up_time = item.getWake_up_time();
            // read item.duration
            itemDuration = item.getDuration();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Title goes to dateText, sleep_time to timeText, wake_up_time to tagText and duration to
        // durationText; for example, an entry whose sleep_time is 23:10 shows that in timeText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemSleep_time);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, itemWake_up_time);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, itemDuration);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}

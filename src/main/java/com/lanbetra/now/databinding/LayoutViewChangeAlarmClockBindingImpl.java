/*
 * Binds the alarm time dialog, where hourText and minuteText each get their own ClickDelegate.
 * Both delegates call the same SleepTimerDialog.ClickHandler through onItemClick. The handler is
 * read from mMonitorConfig at click time, so setMonitorConfig takes effect on the next click
 * without reattaching listeners. Dirty bit 0x1 marks a new handler and 0x2 a full rebind; only 0x2
 * attaches the listeners.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.monitor.SleepTimerDialog;
import com.lanbetra.now.listener2.ClickDelegate;
import com.lanbetra.now.view.numberpicker.NumberPicker;

public class LayoutViewChangeAlarmClockBindingImpl extends LayoutViewChangeAlarmClockBinding implements ClickDelegate.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.numberPickerStart, 4);
    sViewsWithIds.put(R.id.tvContent, 5);
    sViewsWithIds.put(R.id.numberPickerEnd, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  // dirty flags
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Set after invalidateAll; a pass caused only by setMonitorConfig carries just 0x1 and leaves
    // the listeners as they are.
    if ((dirtyFlags & 0x2L) != 0) {

        this.hourText.setOnClickListener(mCallback1);
        this.minuteText.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int position, android.view.View callbackArg_0) {
    // position is the id each ClickDelegate got in the constructor: 1 for hourText, 2 for
    // minuteText. Both cases pass the clicked view to the same handler, so the handler has to tell
    // the two apart by the view.
    switch(position) {
      case 1: {
        // monitorConfig
        SleepTimerDialog.ClickHandler monitorConfig = mMonitorConfig;
        boolean monitorConfigJavaLangObjectNull = false;
        // The handler is read into a local first, so the null check and the call use the same
        // reference even if setMonitorConfig runs meanwhile on another thread.
        monitorConfigJavaLangObjectNull = (monitorConfig) != (null);
        if (monitorConfigJavaLangObjectNull) {




            monitorConfig.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // monitorConfig
        SleepTimerDialog.ClickHandler monitorConfig = mMonitorConfig;
        boolean monitorConfigJavaLangObjectNull = false;
        monitorConfigJavaLangObjectNull = (monitorConfig) != (null);
        if (monitorConfigJavaLangObjectNull) {




            monitorConfig.onClick(callbackArg_0);
        }
        break;
      }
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setMonitorConfig(@Nullable SleepTimerDialog.ClickHandler MonitorConfig) {
    this.mMonitorConfig = MonitorConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 5 is the only variable id this binding accepts; any other id returns false and changes no
      // state.
      if (5 == variableId) {
          setMonitorConfig((SleepTimerDialog.ClickHandler) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public LayoutViewChangeAlarmClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the two clickable text views in slots 1 and 2, and the four id-mapped
    // views in slots 3–6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutViewChangeAlarmClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NumberPicker) bindings[6]
        , (NumberPicker) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.hourText.setTag(null);
    this.minuteText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickDelegate(this, 1);
    mCallback2 = new ClickDelegate(this, 2);
    invalidateAll();
  }

}

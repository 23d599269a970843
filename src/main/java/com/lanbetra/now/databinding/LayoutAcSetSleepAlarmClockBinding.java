/*
 * Exposes the one RecyclerView of the sleep-alarm-clock layout; the constructor stores the list it
 * receives and passes the rest to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutAcSetSleepAlarmClockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected LayoutAcSetSleepAlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}

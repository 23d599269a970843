/*
 * Holds one LinearLayoutCompat from the layout as a final public field named container, set once
 * by the constructor; no variables or rebinding logic are declared here.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPracticeWeekDayTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  protected LayoutPracticeWeekDayTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}

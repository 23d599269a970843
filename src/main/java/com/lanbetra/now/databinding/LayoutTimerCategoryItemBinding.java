/*
 * Base data binding that holds a bindable TimerCategory. Subclasses supply the setter, and bind
 * casts the library's binding for a view to this type.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.TimerCategory;

public abstract class LayoutTimerCategoryItemBinding extends ViewDataBinding {
  @Bindable
  protected TimerCategory timerCategory;

  protected LayoutTimerCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTimerCategory(@Nullable TimerCategory timerCategory);

  /**
   * Returns the last category stored in the protected field. It is null until a setter assigns
   * one.
   */
  @Nullable
  public TimerCategory getTimerCategory() {
    return timerCategory;
  }

  @NonNull
  public static LayoutTimerCategoryItemBinding bind(@NonNull View view) {
    return (LayoutTimerCategoryItemBinding) DataBindingUtil.bind(view);
  }
}

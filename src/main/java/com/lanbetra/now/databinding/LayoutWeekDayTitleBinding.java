/*
 * Keeps the single LinearLayout that a subclass passes in; in LayoutWeekDayTitleBindingImpl that
 * view is the root itself, slot 0.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes one LinearLayout, container, and declares no bindable variable.
 */
public abstract class LayoutWeekDayTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected LayoutWeekDayTitleBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }

  /**
   * Returning false tells callers that the variable id was not handled.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are tracked, so no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

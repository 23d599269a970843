/*
 * Exposes one SuperTextView through a final field and declares no bindable variables, so nothing
 * can be set through setVariable.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Base for layouts whose only exposed view is one SuperTextView, set once in the constructor.
 */
public abstract class LayoutViewTitleCenterBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView superText;
  
  /**
   * The view is stored once and never replaced.
   */
  protected LayoutViewTitleCenterBinding(Object paramObject, View paramView, int paramInt, SuperTextView paramSuperTextView) {
    super(paramObject, paramView, paramInt);
    this.superText = paramSuperTextView;
  }

  /**
   * Returns false for every id, which tells data binding callers the variable was not set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

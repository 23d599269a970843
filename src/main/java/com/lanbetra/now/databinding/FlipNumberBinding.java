/*
 * Declares view references for a layout with two FlipNumberView children inside a
 * LinearLayoutCompat container, and the constructor sets each of them once. A subclass supplies
 * the rest of ViewDataBinding's work.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.FlipNumberView;

public abstract class FlipNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;
  
  @NonNull
  public final FlipNumberView flipNumberLeft;
  
  @NonNull
  public final FlipNumberView flipNumberRight;
  
  protected FlipNumberBinding(Object paramObject, View paramView, int paramInt, FlipNumberView paramFlipNumberView1, FlipNumberView paramFlipNumberView2, LinearLayoutCompat paramLinearLayoutCompat) {
    super(paramObject, paramView, paramInt);
    this.flipNumberLeft = paramFlipNumberView1;
    this.flipNumberRight = paramFlipNumberView2;
    this.container = paramLinearLayoutCompat;
  }

  /**
   * Returning false tells the data-binding runtime that no variable ID is accepted.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * False means a change in an observed field never marks this binding for rebinding.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

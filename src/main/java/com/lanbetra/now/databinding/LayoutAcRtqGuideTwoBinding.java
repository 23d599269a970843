/*
 * Declares the binding for the second RTQ guide page. It gives subclasses the submit button and a
 * bindable guide listener, which they store through setGuide.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.questionnaire.rtq.RTQGuideTwoActivity;

/**
 * Only submitButton is kept. The three guidelines and three images passed in are dropped.
 */
public abstract class LayoutAcRtqGuideTwoBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView submitButton;

  /**
   * Named guide, not mGuide. The subclass writes it in setGuide and reads it on each click.
   */
  @Bindable
  protected RTQGuideTwoActivity.NextButtonClickListener guide;

  protected LayoutAcRtqGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontal, Guideline centerVertical, Guideline maxVertical,
      AppCompatImageView imgRight, AppCompatImageView imgLeftTop, AppCompatImageView imgLeftBottom,
      SuperTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  /**
   * Null is allowed, so whatever reads guide must cope with it being absent.
   */
  public abstract void setGuide(@Nullable RTQGuideTwoActivity.NextButtonClickListener guide);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, so the guide cannot be set by variable id, only through setGuide.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever schedules a rebind.
    return false;
  }
}

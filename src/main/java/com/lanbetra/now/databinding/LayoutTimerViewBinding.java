/*
 * Abstract data-binding base for a timer layout; a subclass finds the views and passes them to the
 * constructor in parameter order.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Holds a title, six SuperTextViews from first to sixth, their LinearLayout container and a
 * footer. All nine are stored exactly as passed, and the class declares no bindable variables.
 */
public abstract class LayoutTimerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SuperTextView stvFirst;

  @NonNull
  public final SuperTextView stvSecond;

  @NonNull
  public final SuperTextView stvThird;

  @NonNull
  public final SuperTextView stvFourth;

  @NonNull
  public final SuperTextView stvFifth;

  @NonNull
  public final SuperTextView stvSixth;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView footerText;

  /**
   * The three TextViews share one type and the six SuperTextViews another, so arguments in the
   * wrong order still compile and land in the wrong fields.
   */
  protected LayoutTimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SuperTextView stvFirst, SuperTextView stvSecond, SuperTextView stvThird,
      SuperTextView stvFourth, SuperTextView stvFifth, SuperTextView stvSixth, LinearLayout container,
      TextView footerText) {
    // _localFieldCount sizes the parent's tracking of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.stvFirst = stvFirst;
    this.stvSecond = stvSecond;
    this.stvThird = stvThird;
    this.stvFourth = stvFourth;
    this.stvFifth = stvFifth;
    this.stvSixth = stvSixth;
    this.container = container;
    this.footerText = footerText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false reports every variable id as unhandled, so setting a variable never changes
    // the views.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no change to an observed field ever marks the binding dirty.
    return false;
  }
}

/*
 * Keeps the dialog's two buttons and its center text in final public fields, filled once by a
 * subclass constructor for callers to use directly.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutCenterDialogBinding extends ViewDataBinding {
  /**
   * SuperTextView is a third-party view, so the layout must declare this view with that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final SuperTextView firstButton;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final SuperTextView secondButton;

  /**
   * firstButton and secondButton share a type. Swapping them still compiles but exchanges the
   * fields.
   */
  protected LayoutCenterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView firstButton, TextView centerText, SuperTextView secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.centerText = centerText;
    this.secondButton = secondButton;
  }
}

/*
 * Abstract base binding for a layout with two image views and one text view. It only stores the
 * three views that the subclass constructor passes in.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Both icons share a type, so swapping iconLeft and iconRight in the subclass call compiles but
   * binds the wrong views.
   */
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
  }
}

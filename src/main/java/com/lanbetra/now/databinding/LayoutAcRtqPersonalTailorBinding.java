/*
 * Abstract base for a layout binding that exposes an icon image and an action text view to the
 * code that inflates it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutAcRtqPersonalTailorBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final SuperTextView actionText;

  /**
   * Receives the views a generated subclass found in the inflated layout; of these, only the icon
   * and action views are kept as fields.
   */
  protected LayoutAcRtqPersonalTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, SuperTextView actionText, AppCompatTextView extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.actionText = actionText;
  }
}

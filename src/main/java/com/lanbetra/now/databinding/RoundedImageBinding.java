/*
 * Minimal base binding exposing one rounded icon view, which the generated subclass passes in and
 * this constructor stores once the base binding is set up.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemIcon;

  protected RoundedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
  }
}

/*
 * Holds a ViewDataBinding whose only exposed view is a rounded image; subclasses supply the
 * binding component, root view and local field count, which go straight to the superclass.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BannerImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView roundedImage;

  protected BannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView roundedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundedImage = roundedImage;
  }

}

/*
 * Exposes the two images and the text view of a course category layout as final fields that a
 * subclass fills through the protected constructor; it adds no bound variables or binding logic.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCourseCategoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView contentText;

  /**
   * Each argument goes straight into the field of the same name, and _localFieldCount is handed up
   * to ViewDataBinding.
   */
  protected LayoutCourseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentText = contentText;
  }
}

/*
 * Holds typed references to six views of a title bar layout: container, left icon, title, right
 * title, right icon and right text. A subclass supplies them once through the protected
 * constructor, which stores each in a final field; no bound variables or update logic live here.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonTitleAlphaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final ImageView right_icon;

  @NonNull
  public final TextView title;

  /**
   * The parameter order (icon, title, container, rightTitle, right_icon, rightText) differs from
   * the field order, so a subclass must pass views in this order.
   */
  protected LayoutCommonTitleAlphaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, LinearLayout container, TextView rightTitle,
      ImageView right_icon, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.rightTitle = rightTitle;
    this.right_icon = right_icon;
    this.rightText = rightText;
  }
}

/*
 * Holds references to the icon, SuperTextView and title of the VIP top banner layout, set once by
 * a subclass through the constructor. It has no variables or bindable fields, so it only gives
 * code typed access to these views.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutViewVipTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SuperTextView superText;

  @NonNull
  public final AppCompatTextView title;

  protected LayoutViewVipTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, SuperTextView superText, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.superText = superText;
    this.title = title;
  }
}

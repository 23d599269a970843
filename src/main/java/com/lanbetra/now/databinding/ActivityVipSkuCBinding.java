/*
 * Holds six final view references that an implementation passes once through the constructor; the
 * class adds no variables, listeners or binding logic of its own.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityVipSkuCBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView actionView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subProtocolPrivacy;

  /**
   * iconView and imageView share the type AppCompatImageView, so swapping those two arguments
   * still compiles but binds each field to the other view; callers must keep this parameter order.
   */
  protected ActivityVipSkuCBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView actionView, RoundedImageView avatarView, AppCompatImageView iconView, AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView subProtocolPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.subProtocolPrivacy = subProtocolPrivacy;
  }
}

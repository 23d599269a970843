/*
 * Holds references to the eight views of a user info list item and has no bindable variables. It
 * leaves invalidateAll, executeBindings, setVariable and the other binding hooks to a concrete
 * subclass.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView tvLevel;

  /**
   * Each view argument is stored in the field of the same name, so the argument order here must
   * match the order a subclass passes the views in.
   */
  protected UserInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subtitleText, View dividerLine,
      LinearLayout contentLayout, TextView itemTitle, ImageView nextIcon, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerLine = dividerLine;
    this.contentLayout = contentLayout;
    this.itemTitle = itemTitle;
    this.nextIcon = nextIcon;
    this.tvLevel = tvLevel;
  }
}

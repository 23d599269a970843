/*
 * Declares the view fields of a comment item binding. The protected constructor receives the
 * binding component, the root, a local field count and sixteen child views in a fixed order. It
 * passes the first three to ViewDataBinding and keeps fourteen of the views as public final
 * fields. A subclass locates the views and calls this constructor, and callers then read the
 * fields directly.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile header binding. levelContainer and levelLayout are accepted but not stored as fields.
 */
public abstract class LayoutCourseCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView signText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView badgeText;

  /**
   * Sixteen positional arguments, many of them TextView or ImageView. A misordered call still
   * compiles, so match each name to its slot.
   */
  protected LayoutCourseCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView nameText, TextView levelText,
      LinearLayout infoLayout, TextView pointsText, CircleImageView avatar,
      TextView phoneText, LinearLayout levelContainer, RelativeLayout levelLayout,
      ImageView vipIcon, ImageView settingIcon, TextView signText, ImageView arrowIcon,
      ImageView giftIcon, ImageView messageIcon, TextView badgeText) {
    // ViewDataBinding must be initialised before any field is set. _localFieldCount tells it how
    // many observable fields to track, and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.infoLayout = infoLayout;
    this.pointsText = pointsText;
    this.avatar = avatar;
    this.phoneText = phoneText;
    this.vipIcon = vipIcon;
    this.settingIcon = settingIcon;
    this.signText = signText;
    this.arrowIcon = arrowIcon;
    this.giftIcon = giftIcon;
    this.messageIcon = messageIcon;
    this.badgeText = badgeText;
  }
}

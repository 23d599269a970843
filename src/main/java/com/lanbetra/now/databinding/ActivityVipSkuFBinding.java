/*
 * Declares ten final view handles and one bindable handler variable of type
 * VipSkuFActivity.ClickHandler. The constructor stores the views once; the handler sits in the
 * protected model field, which getModel returns and the abstract setModel leaves to a subclass to
 * write.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.member.VipSkuFActivity;
import com.lanbetra.now.view.custom.BgVideoView;
import com.lanbetra.now.view.custom.BottomVipTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityVipSkuFBinding extends ViewDataBinding {
  /**
   * Null until setModel is called, and setModel itself accepts null.
   */
  @Bindable
  protected VipSkuFActivity.ClickHandler model;

  @NonNull
  public final BgVideoView videoView;

  @NonNull
  public final Group vipGroup;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView crownIcon;

  @NonNull
  public final SwitchCompat autoRenewSwitch;

  @NonNull
  public final SuperTextView payButton;

  @NonNull
  public final SuperTextView restoreButton;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final BottomVipTimerView timerView;

  /**
   * All ten views are stored in the order given, so a subclass must pass them positionally.
   */
  protected ActivityVipSkuFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgVideoView videoView, Group vipGroup, AppCompatImageView closeButton, RoundedImageView avatar,
      AppCompatImageView crownIcon, SwitchCompat autoRenewSwitch, SuperTextView payButton,
      SuperTextView restoreButton, AppCompatImageView bannerImage, BottomVipTimerView timerView) {
    // The local field count passed up sets how many observable fields the base class tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    // closeButton, crownIcon and bannerImage are all AppCompatImageView, and payButton and
    // restoreButton are both SuperTextView, so a reordered call compiles but wires fields to the
    // wrong views.
    this.videoView = videoView;
    this.vipGroup = vipGroup;
    this.closeButton = closeButton;
    this.avatar = avatar;
    this.crownIcon = crownIcon;
    this.autoRenewSwitch = autoRenewSwitch;
    this.payButton = payButton;
    this.restoreButton = restoreButton;
    this.bannerImage = bannerImage;
    this.timerView = timerView;
  }

  @Nullable
  public VipSkuFActivity.ClickHandler getModel() {
    // Returns the field as stored, without triggering a rebind or notifying listeners.
    return model;
  }

  /**
   * A subclass implements this, and a null handler is allowed.
   */
  public abstract void setModel(@Nullable VipSkuFActivity.ClickHandler model);
}

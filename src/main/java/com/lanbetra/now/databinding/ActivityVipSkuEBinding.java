/*
 * Abstract binding that holds seven final view references for another VIP layout. It only stores
 * what its constructor is given, and setVariable, onFieldChange and executeBindings are left for a
 * concrete subclass to supply.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.view.custom.BottomVipTimerLottieAView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityVipSkuEBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final BottomVipTimerLottieAView lottieTimer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Views arrive by position, so a subclass must pass them in this order for each field to get the
   * intended view.
   */
  protected ActivityVipSkuEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, BottomVipTimerLottieAView lottieTimer, RecyclerView list,
      RoundedImageView coverImage, TextView nameText, TextView timeText, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lottieTimer = lottieTimer;
    this.list = list;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.closeIcon = closeIcon;
  }
}

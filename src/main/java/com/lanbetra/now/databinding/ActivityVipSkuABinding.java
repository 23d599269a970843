/*
 * Abstract binding for a VIP purchase layout. It keeps final references to thirteen views taken
 * from its constructor and passes the binding component, root view and local field count up to
 * ViewDataBinding. setVariable and onFieldChange turn down every id, so the binding carries no
 * variables and observes no fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.view.custom.BgVideoView;
import com.lanbetra.now.view.custom.BottomVipTimerLottieAView;
import com.lanbetra.now.view.custom.VipNumberTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public abstract class ActivityVipSkuABinding extends ViewDataBinding {
  @NonNull
  public final BottomVipTimerLottieAView bottomTimerView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final BgVideoView bgVideo;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final VipNumberTimerView numberTimer;

  /**
   * Arguments arrive by position from the implementing class, so reordering these parameters pairs
   * views with the wrong fields unless the caller is changed to match.
   */
  protected ActivityVipSkuABinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner background, BottomVipTimerLottieAView bottomTimerView, ImageView coverImage,
      Banner bannerView, Group group, View leftDLine, View rightDLine, RecyclerView benefitList,
      RecyclerView priceList, Space spaceTop, TextView titleText, RoundedImageView recommendAvatar,
      TextView priceText, Space spaceBottom, BgVideoView bgVideo, ImageView playIcon,
      VipNumberTimerView numberTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTimerView = bottomTimerView;
    this.coverImage = coverImage;
    this.bannerView = bannerView;
    this.group = group;
    this.benefitList = benefitList;
    this.priceList = priceList;
    this.spaceTop = spaceTop;
    this.titleText = titleText;
    this.priceText = priceText;
    this.spaceBottom = spaceBottom;
    this.bgVideo = bgVideo;
    this.playIcon = playIcon;
    this.numberTimer = numberTimer;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that no variable with this id was set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, so no change can trigger a rebind.
    return false;
  }
}

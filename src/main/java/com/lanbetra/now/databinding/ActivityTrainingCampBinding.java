/*
 * Holds typed references to the views of the training camp screen. The protected constructor
 * receives the views by position from the generated subclass and stores each one twice: once under
 * its parameter's name and once under a second name, so both fields point to the same view object.
 * Nothing is bindable here, since setVariable refuses every id and onFieldChange reports no
 * change.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.view.VipTopBannerImgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class ActivityTrainingCampBinding extends ViewDataBinding {
  /**
   * The fields in this first group are named after the constructor parameters, not after the view
   * ids. For example, btnOne holds the view found by fq_name_txt.
   */
  @NonNull
  public final Space bannerOperatingSpace;

  @NonNull
  public final SuperTextView btnOne;

  @NonNull
  public final BetterGesturesRecyclerView commodityRecycler;

  @NonNull
  public final BetterGesturesRecyclerView contentRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView stOpenNowTime;

  @NonNull
  public final BetterGesturesRecyclerView testList;

  @NonNull
  public final ConstraintLayout vipAd;

  @NonNull
  public final RectangleIndicator vipAdBannerIndicator;

  @NonNull
  public final SuperTextView vipAdRenewTime;

  @NonNull
  public final TextView vipAdRenewTitle;

  @NonNull
  public final SuperTextView vipAdShare;

  @NonNull
  public final VipTopBannerImgView vipTopBannerImg;

  // The training camp screen's names for the views above (ids bottom_space, fq_name_txt, fq_recycler,
  // img_recycler, sub_tile_name_txt, train_recycler, training_banner_user_evaluation_*, ...).
  @NonNull
  public final Space spacer;

  @NonNull
  public final SuperTextView topButton;

  @NonNull
  public final BetterGesturesRecyclerView firstList;

  @NonNull
  public final BetterGesturesRecyclerView secondList;

  @NonNull
  public final SuperTextView bottomButton;

  @NonNull
  public final BetterGesturesRecyclerView thirdList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SuperTextView shareButton;

  @NonNull
  public final VipTopBannerImgView bannerImage;

  /**
   * Argument order must match the casts in the subclass. Each alias is assigned from the same
   * parameter as its partner, so rootLayout and vipAd are one ConstraintLayout: the view found by
   * training_banner_user_evaluation_con_layout, not the screen's root.
   */
  protected ActivityTrainingCampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerOperating, Space bannerOperatingSpace, SuperTextView btnOne,
      BetterGesturesRecyclerView commodityRecycler, BetterGesturesRecyclerView contentRecycler,
      SmartRefreshLayout refreshLayout, SuperTextView stOpenNowTime,
      BetterGesturesRecyclerView testList, Banner topBanner, ConstraintLayout vipAd,
      RectangleIndicator vipAdBannerIndicator, SuperTextView vipAdRenewTime,
      TextView vipAdRenewTitle, SuperTextView vipAdShare, VipTopBannerImgView vipTopBannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerOperatingSpace = bannerOperatingSpace;
    this.btnOne = btnOne;
    this.commodityRecycler = commodityRecycler;
    this.contentRecycler = contentRecycler;
    this.refreshLayout = refreshLayout;
    this.stOpenNowTime = stOpenNowTime;
    this.testList = testList;
    this.vipAd = vipAd;
    this.vipAdBannerIndicator = vipAdBannerIndicator;
    this.vipAdRenewTime = vipAdRenewTime;
    this.vipAdRenewTitle = vipAdRenewTitle;
    this.vipAdShare = vipAdShare;
    this.vipTopBannerImg = vipTopBannerImg;
    // If an original field is assigned from a different parameter and its alias is not updated,
    // the two names will point at different views.
    this.spacer = bannerOperatingSpace;
    this.topButton = btnOne;
    this.firstList = commodityRecycler;
    this.secondList = contentRecycler;
    this.bottomButton = stOpenNowTime;
    this.thirdList = testList;
    this.rootLayout = vipAd;
    this.indicator = vipAdBannerIndicator;
    this.actionButton = vipAdRenewTime;
    this.countText = vipAdRenewTitle;
    this.shareButton = vipAdShare;
    this.bannerImage = vipTopBannerImg;
  }

  /**
   * Returns false for any id, so this binding accepts no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

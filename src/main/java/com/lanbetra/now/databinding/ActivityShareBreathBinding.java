/*
 * Keeps final references to the views of a screen, so callers can read each view straight from the
 * binding. The screen combines a titled price card with tag and discount texts, note texts, date
 * and frequency texts, and a row of share-target texts. A subclass finds the views and passes them
 * to the protected constructor, which only copies them into fields. The class declares no
 * variables and overrides none of the binding lifecycle methods, so rebinding and dirty tracking
 * belong entirely to the subclass.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.AdCenterView;

/**
 * Base binding for the course detail screen. It exposes the background and close images, the root
 * layout, the ad view, the title, price and tag texts, and three note text views.
 */
public abstract class ActivityShareBreathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * closeButton and ivClose come from different parameters and are separate ImageViews. Hiding
   * one, or setting a listener on one, does not touch the other.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * adView and adCenterView are both AdCenterView but are filled from different parameters, so
   * they are two distinct views of the same type.
   */
  @NonNull
  public final AdCenterView adView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView originalPriceView;

  @NonNull
  public final AppCompatTextView memberView;

  @NonNull
  public final AppCompatTextView tagView;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView noteView2;

  @NonNull
  public final TextView noteView3;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvFrequency;

  /**
   * ivShareBg is a separate image from backgroundImage, filled from its own parameter.
   */
  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final AdCenterView adCenterView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSettingPracticeTime;

  @NonNull
  public final AppCompatTextView shareWechatTxt;

  @NonNull
  public final AppCompatTextView shareWechatMomentsTxt;

  @NonNull
  public final AppCompatTextView shareWeiboTxt;

  @NonNull
  public final AppCompatTextView shareQqTxt;

  @NonNull
  public final AppCompatTextView shareEnterpriseWeChat;

  @NonNull
  public final AppCompatTextView hiddenShareViewExtra;

  /**
   * hiddenShareViewExtra and hiddenShareView have the same type and sit next to each other in the
   * parameter list. Swapping them in a call compiles and binds each field to the other's view.
   */
  @NonNull
  public final AppCompatTextView hiddenShareView;

  /**
   * Arguments must arrive in this exact order. Many are AppCompatTextView or TextView, so passing
   * two in the wrong order still compiles and binds the wrong views.
   */
  protected ActivityShareBreathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView closeButton, ConstraintLayout rootLayout,
      AdCenterView adView, CardView cardView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView priceView, HorizontalScrollView tagLayout,
      AppCompatTextView originalPriceView, AppCompatTextView memberView, AppCompatTextView tagView,
      AppCompatTextView discountView, Toolbar toolbar, TextView noteImgView, TextView noteView,
      TextView noteView2, TextView noteView3, TextView noteView2Weixin, TextView noteView3Weixin,
      AppCompatTextView tvDate, AppCompatTextView tvWeek, AppCompatTextView tvFrequency, ImageView ivShareBg,
      AdCenterView adCenterView, ImageView ivClose, ConstraintLayout layoutSettingPracticeTime, AppCompatTextView shareWechatTxt,
      AppCompatTextView shareWechatMomentsTxt, AppCompatTextView shareWeiboTxt, AppCompatTextView shareQqTxt, AppCompatTextView shareEnterpriseWeChat,
      AppCompatTextView hiddenShareViewExtra, AppCompatTextView hiddenShareView) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
    // tracks. A subclass that observes no fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The values are stored without null checks. The @NonNull markings on these fields therefore
    // hold only if the caller never passes null.
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.adView = adView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.memberView = memberView;
    this.tagView = tagView;
    this.discountView = discountView;
    this.noteView = noteView;
    this.noteView2 = noteView2;
    this.noteView3 = noteView3;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
    this.tvFrequency = tvFrequency;
    this.ivShareBg = ivShareBg;
    this.adCenterView = adCenterView;
    this.ivClose = ivClose;
    this.layoutSettingPracticeTime = layoutSettingPracticeTime;
    this.shareWechatTxt = shareWechatTxt;
    this.shareWechatMomentsTxt = shareWechatMomentsTxt;
    this.shareWeiboTxt = shareWeiboTxt;
    this.shareQqTxt = shareQqTxt;
    this.shareEnterpriseWeChat = shareEnterpriseWeChat;
    this.hiddenShareViewExtra = hiddenShareViewExtra;
    this.hiddenShareView = hiddenShareView;
  }
}

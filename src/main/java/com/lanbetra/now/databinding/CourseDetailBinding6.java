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
public abstract class CourseDetailBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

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

  /**
   * Arguments must arrive in this exact order. Many are AppCompatTextView or TextView, so passing
   * two in the wrong order still compiles and binds the wrong views.
   */
  protected CourseDetailBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView closeButton, ConstraintLayout rootLayout,
      AdCenterView adView, CardView cardView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView priceView, HorizontalScrollView tagLayout,
      AppCompatTextView originalPriceView, AppCompatTextView memberView, AppCompatTextView tagView,
      AppCompatTextView discountView, Toolbar toolbar, TextView noteImgView, TextView noteView,
      TextView noteView2, TextView noteView3, TextView noteView2Weixin, TextView noteView3Weixin) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.noteView = noteImgView;
    this.noteView2 = noteView2;
    this.noteView3 = noteView3;
  }
}

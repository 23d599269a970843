/*
 * Holds the subscribe screen's views for a generated subclass, which passes them to the
 * constructor in parameter order. The constructor stores each view under a layout name and again
 * under an alias field, so the two names refer to the same view object. The typed setters are left
 * abstract for the subclass. setVariable and onFieldChange here report nothing handled, so no
 * variable can be set by id and no observed field triggers a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.view.MarqueeText;
import com.lanbetra.now.view.custom.AdCenterView;
import com.lanbetra.now.view.custom.PayWayView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Holds the subscribe screen's views; only the click handler has a bindable field here, and
 * subclasses hold the user, price and vip values.
 */
public abstract class ActivitySubscribeNewBinding extends ViewDataBinding {
  /**
   * Same AppCompatTextView as skuTipsView; the constructor assigns both from the titleText
   * argument.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * loadingLayout and shimmerLayout are separate ShimmerFrameLayout arguments of the same type, so
   * only their position in the constructor tells them apart.
   */
  @NonNull
  public final ShimmerFrameLayout loadingLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SuperTextView restoreButton;

  @NonNull
  public final RecyclerView subGatherList;

  @NonNull
  public final SuperTextView agreementText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final PayWayView payWayView;

  /**
   * Same view as payButtonTop.
   */
  @NonNull
  public final SuperTextView subscribeButton;

  /**
   * Same view as payButtonBottom.
   */
  @NonNull
  public final SuperTextView upgradeButton;

  @NonNull
  public final MarqueeText marqueeText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AdCenterView adView;

  // The screen's own names for the views above; the four tagged texts get theirs here only.
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Alias of indicator, assigned from the same argument.
   */
  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final AppCompatImageView cardBgImage;

  /**
   * Unlike the other aliases, this has no layout-named field beside it; it comes straight from the
   * bgLayout argument.
   */
  @NonNull
  public final FrameLayout cardsSection;

  @NonNull
  public final WebView descWebView;

  /**
   * Alias of closeIcon; the image and the icon are one view.
   */
  @NonNull
  public final ImageView redHotImage;

  @NonNull
  public final AppCompatTextView skuTipsView;

  @NonNull
  public final RecyclerView subNowRecycler;

  @NonNull
  public final RecyclerView subUnitRecycler;

  @NonNull
  public final TextView subProtocolPrivacy;

  @NonNull
  public final MarqueeText toolbarTitle;

  /**
   * Same view as agreementText; the implementation attaches a click listener to it.
   */
  @NonNull
  public final SuperTextView subNowTxt;

  @NonNull
  public final SuperTextView subGatherTxt;

  @NonNull
  public final SuperTextView payButtonTop;

  @NonNull
  public final SuperTextView payButtonBottom;

  /**
   * Set through setHandler; subclasses bind it to the click targets.
   */
  @Bindable
  protected SubscribeActivity.ClickHandler mHandler;

  /**
   * Arguments are positional in layout order; bannerView, bgLayout and position0 keep that order
   * but are not stored.
   */
  protected ActivitySubscribeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdCenterView adView, AppBarLayout appBarLayout, Banner bannerView,
      CircleIndicator indicator, FrameLayout bgLayout, ShimmerFrameLayout loadingLayout,
      SuperTextView buyButton, SuperTextView ifChargedButton,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView backIcon,
      PayWayView payWayView, NestedScrollView scrollView,
      ShimmerFrameLayout shimmerLayout, RecyclerView productList, View position0,
      ImageView closeIcon, SuperTextView restoreButton, RecyclerView subGatherList,
      SuperTextView agreementText, AppCompatTextView titleText,
      TextView priceText, Toolbar toolbar, MarqueeText marqueeText, WebView webView) {
    // _localFieldCount sizes the base class's table of observed fields; the subscribe
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.indicator = indicator;
    this.loadingLayout = loadingLayout;
    // The parameter names differ from the field names: buyButton becomes subscribeButton and
    // ifChargedButton becomes upgradeButton, so swapping the two arguments swaps the buttons.
    this.subscribeButton = buyButton;
    this.upgradeButton = ifChargedButton;
    this.collapsingToolbar = collapsingToolbar;
    this.backIcon = backIcon;
    this.payWayView = payWayView;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.productList = productList;
    this.closeIcon = closeIcon;
    this.restoreButton = restoreButton;
    this.subGatherList = subGatherList;
    this.agreementText = agreementText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.toolbar = toolbar;
    this.marqueeText = marqueeText;
    this.webView = webView;
    // From here each alias receives an argument already stored above, except bgLayout. A property
    // set through one name is therefore visible through the other, for example a text set on
    // payButtonTop shows on subscribeButton.
    this.appBar = appBarLayout;
    this.bannerIndicator = indicator;
    this.cardBgImage = backIcon;
    this.cardsSection = bgLayout;
    this.descWebView = webView;
    this.redHotImage = closeIcon;
    this.skuTipsView = titleText;
    this.subNowRecycler = subGatherList;
    this.subUnitRecycler = productList;
    this.subProtocolPrivacy = priceText;
    this.toolbarTitle = marqueeText;
    this.subNowTxt = agreementText;
    this.subGatherTxt = restoreButton;
    this.payButtonTop = buyButton;
    this.payButtonBottom = ifChargedButton;
  }

  /**
   * A null user is accepted.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Nullable, so an implementation must accept a null price.
   */
  public abstract void setPrice(@Nullable String price);

  /**
   * Takes a primitive, so unlike the other setters it cannot be null.
   */
  public abstract void setVip(boolean vip);

  /**
   * The implementation stores the handler in mHandler; passing null makes later clicks forward
   * nowhere.
   */
  public abstract void setHandler(@Nullable SubscribeActivity.ClickHandler handler);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, and the subscribe implementation does not override it, so binding by variable
    // id sets nothing; callers must use the typed setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field; with zero local fields there is nothing observed.
    return false;
  }
}

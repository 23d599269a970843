/*
 * Abstract data-binding base that keeps thirteen of the eighteen views its constructor receives as
 * public final fields. The other five (banner, scrollView, toolbar, footerText and text_3) are
 * accepted but dropped. ActivityBreathTimingShareBindingImpl looks the views up by id and passes
 * them in, so this class only stores references.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.AdCenterView;

/**
 * Data binding base for the ad center screen. It declares no variables, only view fields.
 */
public abstract class ActivityBreathTimingShareBinding extends ViewDataBinding {
  @NonNull
  public final AdCenterView adCenterView;

  /**
   * Filled from slot 4 of the implementation's lookup, which is the view with id iv_bg. shareIcon
   * below gets slot 2, the view with id iv_close.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView buyText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final TextView footerText_1;

  @NonNull
  public final TextView footerText_3;

  @NonNull
  public final TextView footerText_2;

  /**
   * Parameter order is fixed by the implementation's call. Several parameters share TextView or
   * AppCompatTextView, so a reordering compiles yet binds the wrong views. footerText_3 comes
   * before footerText_2 here, so match the fields by name.
   */
  protected ActivityBreathTimingShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdCenterView adCenterView, CardView banner, ImageView backIcon, ImageView shareIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      HorizontalScrollView scrollView, AppCompatTextView originalPriceText,
      AppCompatTextView discountText, AppCompatTextView buyText, AppCompatTextView descText,
      Toolbar toolbar, TextView footerText_1, TextView footerText, TextView footerText_3,
      TextView footerText_2, TextView text_3) {
    // The base constructor must run before any field is set. The implementation passes 0 as the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.adCenterView = adCenterView;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.buyText = buyText;
    this.descText = descText;
    // The three numbered footer fields are assigned by name. The unsuffixed footerText parameter
    // is never stored.
    this.footerText_1 = footerText_1;
    this.footerText_3 = footerText_3;
    this.footerText_2 = footerText_2;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so any variable set on this binding is reported as unknown.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no tracked fields this always returns false and never requests a rebind.
    return false;
  }
}

/*
 * Declares the binding contract for a share card layout: the card's image and text views are final
 * fields, and the share entity and a click listener are bindable variables. A concrete subclass
 * must implement the two setters, which store into the protected fields that the getters return as
 * is. At this level, binding by variable id reports nothing, and so does observing changes inside
 * the bound objects.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.agreedmed.ShareMyAgreedUponInTheMeditationActivity;
import com.lanbetra.now.bean.MeditationClassShareEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutAcAgreedUponInTheMeditationShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final SuperTextView qrCodeView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView sloganText;

  @NonNull
  public final AppCompatTextView brandText;

  /**
   * Returned unchanged by getShareEntity and expected to be assigned by the subclass's
   * setShareEntity.
   */
  @Bindable
  protected MeditationClassShareEntity shareEntity;

  @Bindable
  protected ShareMyAgreedUponInTheMeditationActivity.ShareClickListener clickHandler;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it. Each view argument exposed as a field is stored unchanged.
   */
  protected LayoutAcAgreedUponInTheMeditationShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView app, AppCompatImageView avatarImage,
      RoundedImageView coverImage, RoundedImageView qrCode, RoundedImageView brand,
      SuperTextView qrCodeView, AppCompatTextView nameText, AppCompatTextView duration,
      AppCompatTextView dateText, AppCompatTextView contentText, AppCompatTextView descriptionText,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText,
      AppCompatTextView footerText, AppCompatTextView tagText,
      AppCompatTextView sloganText, AppCompatTextView brandText, View space1, View space2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.qrCodeView = qrCodeView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.tagText = tagText;
    this.sloganText = sloganText;
    this.brandText = brandText;
  }

  public abstract void setShareEntity(@Nullable MeditationClassShareEntity shareEntity);

  @Nullable
  public MeditationClassShareEntity getShareEntity() {
    return shareEntity;
  }

  public abstract void setClickHandler(@Nullable ShareMyAgreedUponInTheMeditationActivity.ShareClickListener clickHandler);

  @Nullable
  public ShareMyAgreedUponInTheMeditationActivity.ShareClickListener getClickHandler() {
    return clickHandler;
  }

  /**
   * Returning false for every id means that setting a variable by id on this type reports it as
   * not handled.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Always false here, so a change inside a bound object does not ask this binding to rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Holds the views of an article card in final fields, set once by the constructor. The bindable
 * NowArticle is recorded by the subclass's setArticle, which marks it dirty and schedules a rebind
 * that writes the article into the views.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.NowArticle;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Article binding with cover, avatar, title, author and date views. The NowArticle is its bindable
 * variable.
 */
public abstract class LayoutHomeRecommendArticleBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected NowArticle mArticle;

  protected LayoutHomeRecommendArticleBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, RoundedImageView avatarImage, TextView titleText, TextView titleTwo,
      TextView authorText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
  }

  /**
   * Null is accepted, so expressions reading the article must handle a missing value.
   */
  public abstract void setArticle(@Nullable NowArticle article);

  /**
   * Answers false for every id, so a generic setVariable call never reaches setArticle, and
   * callers must call setArticle directly.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means an observed field change never schedules a rebind.
    return false;
  }
}

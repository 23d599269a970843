/*
 * Abstract binding holder for an article list item; it keeps the typed view references a concrete
 * subclass passes in, plus a bindable NowArticle the subclass can set.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.NowArticle;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ArticleItemBinding2 extends ViewDataBinding {
  @Bindable
  protected NowArticle article;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected ArticleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView tagText, ImageView tagImage, RoundedImageView coverImage,
      TextView authorText, TextView subtitleText, TextView titleText) {
    // The super call must run first, setting up the root view and the number of observed local
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}

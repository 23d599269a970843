/*
 * Declares the views of a data-binding item as final fields: a RoundedImageView, two
 * SuperTextViews and two AppCompatTextViews. Variable handling and executeBindings are left to a
 * subclass, which supplies the views from the slots it maps.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewHomeRecommendListeningRvItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final SuperTextView stvLeft;

  @NonNull
  public final SuperTextView stvRight;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Passes the binding component, root and observed field count to ViewDataBinding, then stores
   * each view as given.
   */
  protected LayoutViewHomeRecommendListeningRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView imgCover, SuperTextView stvLeft, SuperTextView stvRight, AppCompatTextView tvEnd, AppCompatTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.stvLeft = stvLeft;
    this.stvRight = stvRight;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }
}

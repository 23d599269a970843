/*
 * Exposes the seven views of an item layout as public final fields: an image, an overlay view, a
 * layout container and four text views. A subclass looks the views up and hands them to the
 * constructor, after which the references do not change.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutActiveItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView activeImage;

  @NonNull
  public final AppCompatTextView baomingText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View statusOverlay;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Fields are filled by position. LayoutActiveItemViewBindingImpl passes slots 1 to 7 in this
   * order, so activeImage gets slot 1 and titleText gets slot 7. Reordering the parameters changes
   * which view each field holds.
   */
  protected LayoutActiveItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView activeImage, AppCompatTextView baomingText, AppCompatTextView contentText, ConstraintLayout itemLayout, View statusOverlay, AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeImage = activeImage;
    this.baomingText = baomingText;
    this.contentText = contentText;
    this.itemLayout = itemLayout;
    this.statusOverlay = statusOverlay;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}

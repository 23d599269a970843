/*
 * Abstract data-binding class that holds typed references to the views of one recommendation card
 * layout. A concrete subclass supplies the found views to the constructor, which keeps six of
 * them. Views that are not stored cannot be reached through this type. bind() attaches to a view
 * that is already inflated. setVariable and onFieldChange both return false, so this class accepts
 * no variables and reacts to no observable changes.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tagView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final SuperTextView actionView;

  @NonNull
  public final CardView cardView;

  /**
   * The parameters start, end, icon, hintView and position0 are accepted but never stored.
   */
  protected HomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline start, Guideline end,
      AppCompatImageView icon, RoundedImageView coverImage, SuperTextView tagView,
      SuperTextView actionView, AppCompatTextView titleView,
      AppCompatTextView hintView, AppCompatTextView subtitleView, View position0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.tagView = tagView;
    this.actionView = actionView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static HomeRecommendBinding bind(@NonNull View view) {
    // Delegates using the app-wide default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout id is not a
    // HomeRecommendBinding.
    return (HomeRecommendBinding) ViewDataBinding.bind(component, view, R.layout.layout_view_home_recommend_listening);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that no variable id is recognised.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means no observed field change triggers a rebind.
    return false;
  }
}

/*
 * Abstract base for a poster list item. It stores typed references to an image, a title, four text
 * views, a tag view and a divider, and holds two bindable values: a PosterBean and an enabled
 * switch. A subclass supplies the views through the constructor and implements the two setters,
 * which store the values and trigger a rebind. The space, position0 and position0Crop arguments
 * are accepted but not stored in any field.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lanbetra.now.bean.PosterBean;

public abstract class LayoutPosterBigItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView durationView;

  @NonNull
  public final AppCompatTextView tagView;

  /**
   * Set only through setPoster and read by the subclass's executeBindings; it may be null.
   */
  @Bindable
  protected PosterBean mPoster;

  @Bindable
  protected boolean mEnabled;

  /**
   * The parameter order differs from the field order, so the subclass must pass each view in
   * exactly this sequence.
   */
  protected LayoutPosterBigItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView titleView, Space space,
      AppCompatTextView subtitleView, AppCompatTextView timeView,
      AppCompatTextView countView, AppCompatTextView durationView,
      AppCompatTextView tagView, View position0, View divider,
      View position0Crop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.countView = countView;
    this.durationView = durationView;
    this.tagView = tagView;
    this.divider = divider;
  }

  public abstract void setPoster(@Nullable PosterBean poster);

  public abstract void setEnabled(boolean enabled);
}

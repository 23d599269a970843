/*
 * Declares the view holder for a completion dialog layout and exposes only icon and superTextView.
 * The constructor receives four views and drops title and tvDone. No ViewDataBinding methods are
 * overridden here, so a subclass must supply them.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutDialogWoodenFishCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SuperTextView superTextView;

  protected LayoutDialogWoodenFishCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, SuperTextView superTextView, AppCompatTextView title,
      AppCompatTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.superTextView = superTextView;
  }
}

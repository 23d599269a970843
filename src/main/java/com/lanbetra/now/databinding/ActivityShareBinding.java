/*
 * Declares the view references for a share screen: a background image, a banner with its circle
 * indicator, header and footer layouts, and an icon. A subclass finds the views and passes them
 * through the constructor, and the fields are final, so each keeps the view it was given. The
 * class accepts no binding variables and reacts to no observable fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ActivityShareBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final AppCompatImageView icon;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Banner banner, ConstraintLayout header, CircleIndicator indicator,
      ConstraintLayout footer, AppCompatImageView icon) {
    // The superclass gets the component, the root and the number of observable local fields before
    // the six view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.banner = banner;
    this.header = header;
    this.indicator = indicator;
    this.footer = footer;
    this.icon = icon;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is recognised, so every setVariable call reports false and stores nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

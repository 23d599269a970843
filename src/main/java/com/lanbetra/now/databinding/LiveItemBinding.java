/*
 * Abstract binding for a live item that holds a rounded poster image, a title text, a subtitle
 * text and a Live variable; subclasses supply setLive.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.Live;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * abstract——未实例化的类
 */
public abstract class LiveItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView posterImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Live mLive;

  protected LiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView posterImage, TextView textView, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setLive(@Nullable Live live);

  /**
   * Always returns false, so no variable id is accepted through this generic path and the Live
   * reaches the binding only through setLive.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

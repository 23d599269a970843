/*
 * Base binding for this dialog layout: the concrete subclass supplies the views, and the
 * constructor keeps the icon.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Only iconView is exposed as a field. The constructor takes the icon first, then the Lottie view.
 */
public abstract class LayoutAcSkuPleasantlySurprisedDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  protected LayoutAcSkuPleasantlySurprisedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so no variable can be set through this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no observed field change needs a rebind.
    return false;
  }
}

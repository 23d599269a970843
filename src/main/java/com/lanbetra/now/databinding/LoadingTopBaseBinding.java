package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of LoadingTopBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class LoadingTopBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatTextView loadingTxt;

  @NonNull
  public final ProgressBar progressBar;

  protected LoadingTopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTopBg,
      AppCompatTextView loadingTxt,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.loadingTxt = loadingTxt;
    this.progressBar = progressBar;
  }

  // LoadingTopBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

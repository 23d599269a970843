/*
 * Abstract binding base that takes three views but keeps only titleText as a field; backIcon and
 * buttonText are accepted and dropped.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSleepOverTipsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  protected LayoutSleepOverTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatTextView buttonText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the third view argument is kept.
    this.titleText = titleText;
  }
}

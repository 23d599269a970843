/*
 * Exposes five views of a bottom timer layout to ViewDataBinding subclasses: the close and arrow
 * icons, the animated timer view, a list and the timer text. It declares no bindable variables and
 * observes no fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.view.custom.BottomVipTimerLottieAView;

public abstract class BottomVipTimerBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final BottomVipTimerLottieAView bottomTimerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView arrowIcon;

  protected BottomVipTimerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, BottomVipTimerLottieAView bottomTimerView, RecyclerView recyclerView,
      TextView timerText, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.bottomTimerView = bottomTimerView;
    this.recyclerView = recyclerView;
    this.timerText = timerText;
    this.arrowIcon = arrowIcon;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller the variable id is not recognised, so every setVariable
    // call is declined.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}

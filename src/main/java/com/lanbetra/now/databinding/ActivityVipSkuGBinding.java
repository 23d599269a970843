/*
 * Abstract binding for a further VIP layout. It stores five view references passed in by the
 * implementing class, and its overrides accept no variables and watch no fields.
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

public abstract class ActivityVipSkuGBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final BottomVipTimerLottieAView lottieView;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The order here (imageOne, lottieView, recyclerView, textView, imageTwo) is the order in which
   * the implementing class casts its bindings array.
   */
  protected ActivityVipSkuGBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, BottomVipTimerLottieAView lottieView, RecyclerView recyclerView,
      TextView textView, ImageView imageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.imageTwo = imageTwo;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: no variable id is recognised.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Holds five final view references that an implementation passes once through the constructor, so
 * the set of views is fixed for the binding's lifetime; the class adds no variables or binding
 * logic.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.view.custom.BottomVipTimerLottieAView;

public abstract class ActivityVipSkuDBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerView;

  @NonNull
  public final BottomVipTimerLottieAView bottomTimerView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subProtocolPrivacy;

  /**
   * bannerView and closeView are both AppCompatImageView, so swapping them compiles yet wires each
   * field to the wrong view; the argument order must match the implementation's call.
   */
  protected ActivityVipSkuDBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bannerView, BottomVipTimerLottieAView bottomTimerView, AppCompatImageView closeView, RecyclerView recyclerView, AppCompatTextView subProtocolPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottomTimerView = bottomTimerView;
    this.closeView = closeView;
    this.recyclerView = recyclerView;
    this.subProtocolPrivacy = subProtocolPrivacy;
  }
}

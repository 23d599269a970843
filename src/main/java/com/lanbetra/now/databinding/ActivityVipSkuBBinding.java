/*
 * Abstract binding for a second VIP purchase layout. The constructor stores seven view references
 * passed in by the implementing class, and the overrides turn down every variable and never report
 * a field change.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.custom.BgVideoView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ActivityVipSkuBBinding extends ViewDataBinding {

  @NonNull
  public final BgVideoView videoView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final SuperTextView superText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Parameters are positional; the implementing class supplies them as casts of its bindings array
   * in exactly this order.
   */
  protected ActivityVipSkuBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgVideoView videoView, ImageView coverImage, LinearLayout root, Banner banner,
      CircleIndicator indicator, SuperTextView superText, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.coverImage = coverImage;
    this.banner = banner;
    this.indicator = indicator;
    this.superText = superText;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // false: no observed field can mark this binding dirty.
    return false;
  }
}

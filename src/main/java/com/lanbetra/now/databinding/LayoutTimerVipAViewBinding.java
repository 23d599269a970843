/*
 * Exposes four views of the timer VIP layout as public final fields for callers: an ImageView, two
 * TextViews and a LinearLayout. The constructor receives its views in a fixed order from a
 * subclass. It assigns these four after passing the root and field count to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutTimerVipAViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView secondText;

  protected LayoutTimerVipAViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView image, TextView text, SuperTextView firstButton,
      SuperTextView secondButton, SuperTextView thirdButton, LinearLayout container,
      TextView secondText, TextView extraLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.container = container;
    this.secondText = secondText;
  }
}

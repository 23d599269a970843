/*
 * Holds the banner and progress bar that a subclass passes in. There are no bindable variables, so
 * their content is set by calls on these fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Base binding pairing a Banner with a ProgressBar.
 */
public abstract class LayoutAcRtqPlanGenerationBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ProgressBar progressBar;

  protected LayoutAcRtqPlanGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ProgressBar progressBar) {
    // The subclass passes 0 here, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.progressBar = progressBar;
  }
}

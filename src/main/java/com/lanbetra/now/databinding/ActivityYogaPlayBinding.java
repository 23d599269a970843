/*
 * Abstract data binding for a yoga playback screen that exposes its video view and the binding of
 * its control layout.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.now.videoplayer.ui.ExoVideoView;

public abstract class ActivityYogaPlayBinding extends ViewDataBinding {
  @NonNull
  public final ExoVideoView videoView;

  @NonNull
  public final LayoutYogaPlayControlBinding controls;

  protected ActivityYogaPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExoVideoView videoView, LayoutYogaPlayControlBinding controls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.controls = controls;
    // Registers the control binding as a child, so rebind requests from it are routed through this
    // parent binding.
    setContainedBinding(this.controls);
  }
}

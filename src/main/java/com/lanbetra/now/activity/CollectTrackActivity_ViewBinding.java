/*
 * Connects CollectTrackActivity's title back button to its onClick through a debouncing click
 * listener, and unbind removes that listener and drops both references. Calling unbind a second
 * time throws IllegalStateException.
 */
package com.lanbetra.now.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class CollectTrackActivity_ViewBinding implements Unbinder {
  private CollectTrackActivity target;

  private View titleBackView;

  @UiThread
  public CollectTrackActivity_ViewBinding(CollectTrackActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectTrackActivity_ViewBinding(final CollectTrackActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife throws here if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the listener so that the view no longer calls back into the activity after
    // unbinding.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

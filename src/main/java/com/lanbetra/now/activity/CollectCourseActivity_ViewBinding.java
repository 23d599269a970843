/*
 * Binds only the back button of CollectCourseActivity, sending its debounced clicks to onClick.
 * The activity looks up its other views itself in initView. unbind detaches the listener and
 * throws if called a second time.
 */
package com.lanbetra.now.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class CollectCourseActivity_ViewBinding implements Unbinder {
  private CollectCourseActivity target;

  private View view7f0a0111;

  public CollectCourseActivity_ViewBinding(CollectCourseActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CollectCourseActivity_ViewBinding(final CollectCourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onClick'");
    view7f0a0111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail with IllegalStateException.
    this.target = null;

    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
  }
}

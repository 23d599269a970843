/*
 * Routes clicks on the title back image to CollectActivity.onClick through a debouncing listener
 * and keeps that view so unbind can detach the listener. A second unbind call finds target null
 * and throws IllegalStateException.
 */
package com.lanbetra.now.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class CollectActivity_ViewBinding<T extends CollectActivity> implements Unbinder {
  protected T target;

  private View view2131297397;

  public CollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onClick'");
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener drops the anonymous listener, and with it the captured activity.
    view2131297397.setOnClickListener(null);
    view2131297397 = null;

    this.target = null;
  }
}

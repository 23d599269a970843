/*
 * Binds the single image field of a SearchAdapter.ViewHolder1 to the view with id course_img, and
 * clears it on unbind. Unbind may be called once per binding.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class SearchAdapter$ViewHolder1_ViewBinding<T extends SearchAdapter.ViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public SearchAdapter$ViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    target.courseImg = Utils.findRequiredViewAsType(source, R.id.course_img, "field 'courseImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseImg = null;
  }
}

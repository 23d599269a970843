/*
 * Connects TrackFragment's list field to the RecyclerView found by id under the source view.
 * unbind sets it back to null, and a second unbind throws IllegalStateException because the target
 * was already cleared.
 */
package com.lanbetra.now.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class TrackFragment_ViewBinding<T extends TrackFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TrackFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.courseList = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'courseList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseList = null;

    this.target = null;
  }
}

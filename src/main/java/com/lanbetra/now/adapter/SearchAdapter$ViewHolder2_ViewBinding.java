/*
 * Binds the five view fields of a SearchAdapter.ViewHolder2 to views found by id in a search
 * result row, and nulls them on unbind. The constructor must run before unbind, and unbind works
 * only once.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class SearchAdapter$ViewHolder2_ViewBinding<T extends SearchAdapter.ViewHolder2> implements Unbinder {
  protected T target;

  @UiThread
  public SearchAdapter$ViewHolder2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so every id must exist
    // in the inflated layout.
    target.courseImg = Utils.findRequiredViewAsType(source, R.id.course_img, "field 'courseImg'", ImageView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseLabel = Utils.findRequiredViewAsType(source, R.id.course_label, "field 'courseLabel'", ImageView.class);
    target.courseSubTitle = Utils.findRequiredViewAsType(source, R.id.course_sub_title, "field 'courseSubTitle'", TextView.class);
    target.homeTypeHot = Utils.findRequiredViewAsType(source, R.id.home_type_hot, "field 'homeTypeHot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled first, so a second call hits the check above and throws.
    this.target = null;

    target.courseImg = null;
    target.courseTitle = null;
    target.courseLabel = null;
    target.courseSubTitle = null;
    target.homeTypeHot = null;
  }
}

/*
 * Binds the course cell's badge image, cover image, title, card and play-count text to the holder
 * by id, and clears all five on unbind. Each lookup throws with the field's name when the view is
 * missing or has a different type.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class CourseInfoAdapter$ViewHolder_ViewBinding<T extends CourseInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CourseInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.courseVip = Utils.findRequiredViewAsType(source, R.id.course_vip, "field 'courseVip'", ImageView.class);
    target.courseImg = Utils.findRequiredViewAsType(source, R.id.course_img, "field 'courseImg'", ImageView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseCardView = Utils.findRequiredViewAsType(source, R.id.course_cardView, "field 'courseCardView'", CardView.class);
    target.playCourseCount = Utils.findRequiredViewAsType(source, R.id.play_course_item_count, "field 'playCourseCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is cleared a repeat call throws instead of silently succeeding, so unbind runs
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseVip = null;
    target.courseImg = null;
    target.courseTitle = null;
    target.courseCardView = null;
    target.playCourseCount = null;

    this.target = null;
  }
}

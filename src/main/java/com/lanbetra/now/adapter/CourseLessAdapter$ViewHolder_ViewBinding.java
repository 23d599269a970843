/*
 * Binds the live-course row's clickable container, background image, count, sign, title and
 * over-time texts to the holder by id, and clears all six on unbind. Each lookup throws with the
 * field's name when the view is missing or is not of the expected type. The holder keeps the views
 * only between the constructor and unbind.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class CourseLessAdapter$ViewHolder_ViewBinding<T extends CourseLessAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CourseLessAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.courseLiveLly = Utils.findRequiredViewAsType(source, R.id.course_live_lly, "field 'courseLiveLly'", LinearLayout.class);
    target.courseLiveBgImg = Utils.findRequiredViewAsType(source, R.id.course_live_bg_img, "field 'courseLiveBgImg'", ImageView.class);
    target.courseLiveCountTxt = Utils.findRequiredViewAsType(source, R.id.course_live_count_txt, "field 'courseLiveCountTxt'", TextView.class);
    target.courseLiveSignTxt = Utils.findRequiredViewAsType(source, R.id.course_live_sign_txt, "field 'courseLiveSignTxt'", TextView.class);
    target.courseLiveTitle = Utils.findRequiredViewAsType(source, R.id.course_live_title, "field 'courseLiveTitle'", TextView.class);
    target.courseLiveOverTimeTxt = Utils.findRequiredViewAsType(source, R.id.course_live_over_time_txt, "field 'courseLiveOverTimeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes any second unbind throw here, so each binding is released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseLiveLly = null;
    target.courseLiveBgImg = null;
    target.courseLiveCountTxt = null;
    target.courseLiveSignTxt = null;
    target.courseLiveTitle = null;
    target.courseLiveOverTimeTxt = null;

    this.target = null;
  }
}

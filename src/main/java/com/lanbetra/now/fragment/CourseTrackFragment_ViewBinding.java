/*
 * Butterknife view binding: the constructor assigns the fragment's courseList and adView from
 * views found by id, failing if a view is missing or of the wrong type, and unbind sets both
 * fields back to null.
 */
package com.lanbetra.now.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.AdView;

public class CourseTrackFragment_ViewBinding implements Unbinder {
  private CourseTrackFragment target;

  public CourseTrackFragment_ViewBinding(CourseTrackFragment target, View source) {
    this.target = target;

    target.courseList = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'courseList'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    CourseTrackFragment target = this.target;
    // Clearing target first makes a second unbind call throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseList = null;
    target.adView = null;
  }
}

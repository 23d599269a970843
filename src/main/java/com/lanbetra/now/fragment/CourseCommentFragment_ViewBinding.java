/*
 * Fills the three view fields of CourseCommentFragment from the inflated root by id, and clears
 * them again on unbind. findRequiredViewAsType fails when a view is missing or of another type.
 */
package com.lanbetra.now.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class CourseCommentFragment_ViewBinding implements Unbinder {
  private CourseCommentFragment target;

  public CourseCommentFragment_ViewBinding(CourseCommentFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.courseList = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'courseList'", RecyclerView.class);
    target.commentEmptyTxt = Utils.findRequiredViewAsType(source, R.id.comment_empty_txt, "field 'commentEmptyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCommentFragment target = this.target;
    // Dropping the target below makes a second unbind find null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is the state its null checks on these
    // views cover.
    target.refreshLayout = null;
    target.courseList = null;
    target.commentEmptyTxt = null;
  }
}

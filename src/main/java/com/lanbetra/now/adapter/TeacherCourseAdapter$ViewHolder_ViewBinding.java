/*
 * Binds the six view fields of a TeacherCourseAdapter view holder to views found by id in a course
 * row, and nulls them on unbind. Lookups throw if an id is missing or has the wrong view type. A
 * second unbind throws.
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

public class TeacherCourseAdapter$ViewHolder_ViewBinding<T extends TeacherCourseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherCourseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.teacherCourseLly = Utils.findRequiredViewAsType(source, R.id.teacher_course_lly, "field 'teacherCourseLly'", LinearLayout.class);
    target.courseTitleTxt = Utils.findRequiredViewAsType(source, R.id.course_title_txt, "field 'courseTitleTxt'", TextView.class);
    target.courseCountTxt = Utils.findRequiredViewAsType(source, R.id.course_count_txt, "field 'courseCountTxt'", TextView.class);
    target.courseListerCountTxt = Utils.findRequiredViewAsType(source, R.id.course_lister_count_txt, "field 'courseListerCountTxt'", TextView.class);
    target.courseDescribeTxt = Utils.findRequiredViewAsType(source, R.id.course_describe_txt, "field 'courseDescribeTxt'", TextView.class);
    // courseLabelImg must be an ImageView, since the adapter sets its background and visibility.
    target.courseLabelImg = Utils.findRequiredViewAsType(source, R.id.course_label_img, "field 'courseLabelImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, the check above rejects any further unbind.
    this.target = null;

    target.teacherCourseLly = null;
    target.courseTitleTxt = null;
    target.courseCountTxt = null;
    target.courseListerCountTxt = null;
    target.courseDescribeTxt = null;
    target.courseLabelImg = null;
  }
}

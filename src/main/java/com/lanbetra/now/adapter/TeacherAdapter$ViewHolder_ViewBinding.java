/*
 * Binds the five view fields of a TeacherAdapter view holder to views found by id in a teacher
 * row, and nulls them on unbind. The avatar is looked up as a CircleImageView. Unbind works once
 * per binding and throws if repeated.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.CircleImageView;

public class TeacherAdapter$ViewHolder_ViewBinding<T extends TeacherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.teacherItemRll = Utils.findRequiredViewAsType(source, R.id.teacher_item_rll, "field 'teacherItemRll'", RelativeLayout.class);
    // The header view must be a CircleImageView, because a plain ImageView at this id fails the
    // type check and throws.
    target.teacherHeaderImg = Utils.findRequiredViewAsType(source, R.id.teacher_header_img, "field 'teacherHeaderImg'", CircleImageView.class);
    target.teacherCourseTxt = Utils.findRequiredViewAsType(source, R.id.teacher_course_txt, "field 'teacherCourseTxt'", TextView.class);
    target.teacherTagTxt = Utils.findRequiredViewAsType(source, R.id.teacher_tag_txt, "field 'teacherTagTxt'", TextView.class);
    target.teacherNameTxt = Utils.findRequiredViewAsType(source, R.id.teacher_name_txt, "field 'teacherNameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast with the exception above.
    this.target = null;

    target.teacherItemRll = null;
    target.teacherHeaderImg = null;
    target.teacherCourseTxt = null;
    target.teacherTagTxt = null;
    target.teacherNameTxt = null;
  }
}

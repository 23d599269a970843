/*
 * Butter Knife view binding for the teacher row holder. The constructor looks up the avatar, name
 * and container views by id in the row and stores them in the holder's fields. unbind clears those
 * fields and drops the holder.
 */
package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.CircleImageView;

public class CourseStyle4Adapter$ViewHolder_ViewBinding<T extends CourseStyle4Adapter.ViewHolder> implements Unbinder {
  protected T target;

  public CourseStyle4Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted field name
    // appears in that error.
    target.teacherBgImg = Utils.findRequiredViewAsType(source, R.id.teacher_bg_img, "field 'teacherBgImg'", CircleImageView.class);
    target.teacherNameTxt = Utils.findRequiredViewAsType(source, R.id.teacher_name_txt, "field 'teacherNameTxt'", TextView.class);
    target.teacherItemLly = Utils.findRequiredViewAsType(source, R.id.teacher_item_lly, "field 'teacherItemLly'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teacherBgImg = null;
    target.teacherNameTxt = null;
    target.teacherItemLly = null;

    this.target = null;
  }
}

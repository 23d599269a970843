package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.RoundImageView;

/**
 * Binds a CourseLikeAdapter.ViewHolder to its row by looking up each view by id in the source view
 * and storing it in the holder's fields, and unbind clears them again. CourseLikeAdapter inflates
 * two row layouts but uses one holder class for both, so these ids must exist in both layouts.
 */
public class CourseLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseLikeAdapter.ViewHolder target;

  public CourseLikeAdapter$ViewHolder_ViewBinding(CourseLikeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field name in its
    // message.
    target.playCountTv = Utils.findRequiredViewAsType(source, R.id.course_play_count, "field 'playCountTv'", TextView.class);
    target.courseBgImg = Utils.findRequiredViewAsType(source, R.id.course_bg_img, "field 'courseBgImg'", RoundImageView.class);
    target.courseNameTxt = Utils.findRequiredViewAsType(source, R.id.course_name_txt, "field 'courseNameTxt'", TextView.class);
    target.courseSubtitleTxt = Utils.findRequiredViewAsType(source, R.id.course_subtitle_txt, "field 'courseSubtitleTxt'", TextView.class);
    target.courseVipTagTxt = Utils.findRequiredViewAsType(source, R.id.course_vip_tag_txt, "field 'courseVipTagTxt'", TextView.class);
    target.courseRrl = Utils.findRequiredViewAsType(source, R.id.course_rrl, "field 'courseRrl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CourseLikeAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playCountTv = null;
    target.courseBgImg = null;
    target.courseNameTxt = null;
    target.courseSubtitleTxt = null;
    target.courseVipTagTxt = null;
    target.courseRrl = null;
  }
}

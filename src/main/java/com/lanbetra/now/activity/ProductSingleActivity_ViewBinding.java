/*
 * Connects ProductSingleActivity to its layout. The constructor finds each required view by id and
 * assigns it to the matching activity field. The close, share and play views each get a debouncing
 * click listener that forwards to onViewClicked, and those three views are kept so unbind can
 * later detach their listeners. unbind nulls every bound field, so the activity stops holding the
 * views.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class ProductSingleActivity_ViewBinding implements Unbinder {
  private ProductSingleActivity target;

  private View closeImgClickView;

  private View shareImgClickView;

  private View coursePlayImgClickView;

  public ProductSingleActivity_ViewBinding(ProductSingleActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSingleActivity_ViewBinding(final ProductSingleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when an id is absent, so a layout missing
    // one of these views fails at bind time rather than on first use.
    target.courseBgImg = Utils.findRequiredViewAsType(source, R.id.course_bg_img, "field 'courseBgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    closeImgClickView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    shareImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseNameTxt = Utils.findRequiredViewAsType(source, R.id.course_name_txt, "field 'courseNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_play_img, "field 'coursePlayImg' and method 'onViewClicked'");
    target.coursePlayImg = Utils.castView(view, R.id.course_play_img, "field 'coursePlayImg'", ImageView.class);
    coursePlayImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseDetailTxt = Utils.findRequiredViewAsType(source, R.id.course_detail_txt, "field 'courseDetailTxt'", TextView.class);
    target.playCourseTagImg = Utils.findRequiredViewAsType(source, R.id.play_audio_course_tag_img, "field 'playCourseTagImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductSingleActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseBgImg = null;
    target.closeImg = null;
    target.shareImg = null;
    target.courseNameTxt = null;
    target.coursePlayImg = null;
    target.courseDetailTxt = null;
    target.playCourseTagImg = null;

    closeImgClickView.setOnClickListener(null);
    closeImgClickView = null;
    shareImgClickView.setOnClickListener(null);
    shareImgClickView = null;
    coursePlayImgClickView.setOnClickListener(null);
    coursePlayImgClickView = null;
  }
}

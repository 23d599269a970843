/*
 * Looks up GuideActivity's pager and start button under a source view and assigns them to the
 * activity. Debounced clicks on the start button go to onViewClicked, and unbind later nulls both
 * fields and removes that listener.
 */
package com.lanbetra.now.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.view.AutoScrollViewPager;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Keeps the start button so unbind can detach its listener after the activity's field is
   * cleared.
   */
  private View view7f090227;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // The pager has no listener, so it is only looked up and cast. A missing id throws with this
    // description.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AutoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.guide_start_txt, "field 'guideStartTxt' and method 'onViewClicked'");
    target.guideStartTxt = Utils.castView(view, R.id.guide_start_txt, "field 'guideStartTxt'", SuperTextView.class);
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.guideStartTxt = null;

    view7f090227.setOnClickListener(null);
    view7f090227 = null;
  }
}

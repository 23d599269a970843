/*
 * Wires PlanCurrentActivity to its layout with ButterKnife. The constructor looks up each required
 * view, casts it into the activity's fields, and gives the four clickable views a debouncing
 * listener that forwards to onViewClicked. Those four views are also kept in the view7f0a fields,
 * so unbind can detach their listeners after it nulls the activity's fields. A binding can be
 * unbound only once.
 */
package com.lanbetra.now.activity.plan;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.RoundImageView;
import com.sflin.csstextview.CSSTextView;

/**
 * Holds the activity until unbind; a null value marks the binding as cleared.
 */
public class PlanCurrentActivity_ViewBinding implements Unbinder {
  private PlanCurrentActivity target;

  private View view7f0a0407;

  private View view7f0a049f;

  private View view7f0a0479;

  private View view7f0a0477;

  @UiThread
  public PlanCurrentActivity_ViewBinding(PlanCurrentActivity target) {
    // Uses the window's decor view as the search root, so every id must be findable anywhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanCurrentActivity_ViewBinding(final PlanCurrentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent. A layout that
    // lacks any of these views therefore fails at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.title_more_txt, "field 'titleMoreTxt' and method 'onViewClicked'");
    // castView checks the view's class; a view of another type throws here with the field
    // description.
    target.titleMoreTxt = Utils.castView(view, R.id.title_more_txt, "field 'titleMoreTxt'", TextView.class);
    view7f0a049f = view;
    // DebouncingOnClickListener ignores a second click that arrives before clicks are re-enabled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseImg = Utils.findRequiredViewAsType(source, R.id.course_img, "field 'courseImg'", RoundImageView.class);
    target.courseNameTxt = Utils.findRequiredViewAsType(source, R.id.course_name_txt, "field 'courseNameTxt'", TextView.class);
    target.courseDescribeTxt = Utils.findRequiredViewAsType(source, R.id.course_describe_txt, "field 'courseDescribeTxt'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recommendRecycler = Utils.findRequiredViewAsType(source, R.id.plan_recommend_recycler, "field 'recommendRecycler'", RecyclerView.class);
    target.planTipsTxt = Utils.findRequiredViewAsType(source, R.id.plan_tips_txt, "field 'planTipsTxt'", CSSTextView.class);
    target.recommendLly = Utils.findRequiredViewAsType(source, R.id.group_recommend, "field 'recommendLly'", Group.class);
    view = Utils.findRequiredView(source, R.id.plan_continue_txt, "field 'planContinueTxt' and method 'onViewClicked'");
    target.planContinueTxt = Utils.castView(view, R.id.plan_continue_txt, "field 'planContinueTxt'", TextView.class);
    view7f0a0479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_reply_txt, "field 'planReplyTxt' and method 'onViewClicked'");
    target.planReplyTxt = Utils.castView(view, R.id.plan_reply_txt, "field 'planReplyTxt'", TextView.class);
    view7f0a0477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repeatListenTipsTxt = Utils.findRequiredViewAsType(source, R.id.repeat_listen_tips_txt, "field 'repeatListenTipsTxt'", TextView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    // close_ly is looked up only for its click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.close_ly, "method 'onViewClicked'");
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanCurrentActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any views are released, so the guard above trips on every later
    // call.
    this.target = null;

    target.titleMoreTxt = null;
    target.courseImg = null;
    target.courseNameTxt = null;
    target.courseDescribeTxt = null;
    target.recycler = null;
    target.recommendRecycler = null;
    target.planTipsTxt = null;
    target.recommendLly = null;
    target.planContinueTxt = null;
    target.planReplyTxt = null;
    target.repeatListenTipsTxt = null;
    target.space = null;

    // Listeners are removed before the references are dropped, so these views no longer hold a
    // listener pointing back at the activity.
    view7f0a049f.setOnClickListener(null);
    view7f0a049f = null;
    view7f0a0479.setOnClickListener(null);
    view7f0a0479 = null;
    view7f0a0477.setOnClickListener(null);
    view7f0a0477 = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
  }
}

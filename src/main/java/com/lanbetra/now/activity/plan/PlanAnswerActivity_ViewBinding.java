/*
 * Binds the PlanAnswerActivity's question title and description views to its fields and routes
 * clicks on the close and plan-start views to its onViewClicked(View). The two-argument
 * constructor does all lookups against a root view, and the one-argument form uses the activity's
 * decor view as that root. unbind clears the fields and listeners once and rejects a second call.
 */
package com.lanbetra.now.activity.plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.sflin.csstextview.CSSTextView;

public class PlanAnswerActivity_ViewBinding implements Unbinder {
  private PlanAnswerActivity target;

  private View closeView;

  private View planStartImgView;

  @UiThread
  public PlanAnswerActivity_ViewBinding(PlanAnswerActivity target) {
    // The decor view is the window's top-level view, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanAnswerActivity_ViewBinding(final PlanAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different class, and the
    // quoted text names the field in that error.
    target.questionNameTxt = Utils.findRequiredViewAsType(source, R.id.question_name_txt, "field 'questionNameTxt'", TextView.class);
    target.questionDesTxt = Utils.findRequiredViewAsType(source, R.id.question_des_txt, "field 'questionDesTxt'", CSSTextView.class);
    // Close and plan_start_img both call the same onViewClicked, so the activity must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_start_img, "method 'onViewClicked'");
    planStartImgView = view;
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
    PlanAnswerActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of hitting null
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionNameTxt = null;
    target.questionDesTxt = null;

    // Removing the listeners drops the anonymous click handlers, which each hold the activity
    // captured as target.
    closeView.setOnClickListener(null);
    closeView = null;
    planStartImgView.setOnClickListener(null);
    planStartImgView = null;
  }
}

/*
 * Binds PlanLoginActivity's two clickable views, login_txt and login_tip_txt, to onViewClicked
 * through debouncing listeners. It keeps both views so unbind can detach the listeners. No fields
 * of the activity are set.
 */
package com.lanbetra.now.activity.plan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class PlanLoginActivity_ViewBinding implements Unbinder {
  private PlanLoginActivity target;

  private View view7f0a036c;

  private View view7f0a036d;

  @UiThread
  public PlanLoginActivity_ViewBinding(PlanLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanLoginActivity_ViewBinding(final PlanLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws at bind time with the given description.
    view = Utils.findRequiredView(source, R.id.login_txt, "method 'onViewClicked'");
    view7f0a036c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tip_txt, "method 'onViewClicked'");
    view7f0a036d = view;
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
    // A second unbind throws. Removing the listeners below means these views no longer refer back
    // to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a036c.setOnClickListener(null);
    view7f0a036c = null;
    view7f0a036d.setOnClickListener(null);
    view7f0a036d = null;
  }
}

/*
 * Connects the certificate screen's four text views, both action buttons and the certificate
 * container to PlanCertActivity's fields. It sends clicks on save, share and close to the
 * activity's onViewClicked(View). The two-argument constructor searches a given root view, and the
 * one-argument form uses the decor view. unbind clears every field and listener and can run only
 * once.
 */
package com.lanbetra.now.activity.plan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class PlanCertActivity_ViewBinding implements Unbinder {
  private PlanCertActivity target;

  private View saveTxtView;

  private View shareTxtView;

  private View closeView;

  @UiThread
  public PlanCertActivity_ViewBinding(PlanCertActivity target) {
    // Using the decor view lets ids anywhere in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanCertActivity_ViewBinding(final PlanCertActivity target, View source) {
    this.target = target;

    View view;
    target.userAchievementTxt = Utils.findRequiredViewAsType(source, R.id.user_achievement_txt, "field 'userAchievementTxt'", TextView.class);
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'userNameTxt'", TextView.class);
    target.userTimeTxt = Utils.findRequiredViewAsType(source, R.id.user_time_txt, "field 'userTimeTxt'", TextView.class);
    target.userPlanTxt = Utils.findRequiredViewAsType(source, R.id.user_plan_txt, "field 'userPlanTxt'", TextView.class);
    // Save is both a field and a click target, so the view is found once and then cast, and the
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.save_txt, "field 'saveTxt' and method 'onViewClicked'");
    target.saveTxt = Utils.castView(view, R.id.save_txt, "field 'saveTxt'", SuperTextView.class);
    saveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_txt, "field 'shareTxt' and method 'onViewClicked'");
    target.shareTxt = Utils.castView(view, R.id.share_txt, "field 'shareTxt'", SuperTextView.class);
    shareTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // certView is the container that the activity draws into the saved or shared image.
    target.certView = Utils.findRequiredViewAsType(source, R.id.cert_rrl, "field 'certView'", RelativeLayout.class);
    // Close has no field, so only the listener is kept for unbind to remove.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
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
    PlanCertActivity target = this.target;
    // The target is nulled first, so a repeated unbind throws before it reaches the already-nulled
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAchievementTxt = null;
    target.userNameTxt = null;
    target.userTimeTxt = null;
    target.userPlanTxt = null;
    target.saveTxt = null;
    target.shareTxt = null;
    target.certView = null;

    // Clearing each listener drops its captured reference to the activity.
    saveTxtView.setOnClickListener(null);
    saveTxtView = null;
    shareTxtView.setOnClickListener(null);
    shareTxtView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

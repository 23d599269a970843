/*
 * Fills the four text views of a PlanCertAdapter.ViewHolder from the row view by their ids, and
 * clears them again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, and
 * the quoted field name is used to describe the failure if a view is missing or has another type.
 */
package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class PlanCertAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanCertAdapter.ViewHolder target;

  public PlanCertAdapter$ViewHolder_ViewBinding(PlanCertAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userAchievementTxt = Utils.findRequiredViewAsType(source, R.id.user_achievement_txt, "field 'userAchievementTxt'", TextView.class);
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'userNameTxt'", TextView.class);
    target.userTimeTxt = Utils.findRequiredViewAsType(source, R.id.user_time_txt, "field 'userTimeTxt'", TextView.class);
    target.userPlanTxt = Utils.findRequiredViewAsType(source, R.id.user_plan_txt, "field 'userPlanTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanCertAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.userAchievementTxt = null;
    target.userNameTxt = null;
    target.userTimeTxt = null;
    target.userPlanTxt = null;
  }
}

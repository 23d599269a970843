/*
 * Fills a TrainPlanAdapter.ViewHolder with the six views of a train plan row and clears them again
 * on unbind. Lookups happen once per row in the constructor, keyed by view id, and each result is
 * cast to the field's widget type. Unbind must come after construction and only once.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class TrainPlanAdapter$ViewHolder_ViewBinding<T extends TrainPlanAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TrainPlanAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemRrl = Utils.findRequiredViewAsType(source, R.id.item_rrl, "field 'itemRrl'", RelativeLayout.class);
    target.planCourseImg = Utils.findRequiredViewAsType(source, R.id.plan_course_img, "field 'planCourseImg'", ImageView.class);
    target.trainPlanName = Utils.findRequiredViewAsType(source, R.id.train_plan_name, "field 'trainPlanName'", TextView.class);
    // The field name progressBar differs from the id train_plan_progressBar, and the quoted text
    // names the field for error messages.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.train_plan_progressBar, "field 'progressBar'", ProgressBar.class);
    target.trainPlanCount = Utils.findRequiredViewAsType(source, R.id.train_plan_count, "field 'trainPlanCount'", TextView.class);
    target.deleteItemTxt = Utils.findRequiredViewAsType(source, R.id.delete_item_txt, "field 'deleteItemTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRrl = null;
    target.planCourseImg = null;
    target.trainPlanName = null;
    target.progressBar = null;
    target.trainPlanCount = null;
    target.deleteItemTxt = null;

    this.target = null;
  }
}

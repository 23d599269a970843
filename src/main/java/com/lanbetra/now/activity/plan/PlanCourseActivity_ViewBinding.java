/*
 * Binds PlanCourseActivity's title, course list and empty view to its fields and sends clicks on
 * the close view to the activity's no-argument onViewClicked. The two-argument constructor
 * searches a given root view, and the one-argument form uses the decor view. unbind nulls the
 * fields, removes the close listener and throws if called again.
 */
package com.lanbetra.now.activity.plan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class PlanCourseActivity_ViewBinding implements Unbinder {
  private PlanCourseActivity target;

  private View closeView;

  @UiThread
  public PlanCourseActivity_ViewBinding(PlanCourseActivity target) {
    // The decor view is the window root, so the activity's layout ids are all under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanCourseActivity_ViewBinding(final PlanCourseActivity target, View source) {
    this.target = target;

    View view;
    target.titleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_Text, "field 'titleContentText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    // Only the listener is kept for close, since the activity has no field for that view.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanCourseActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContentText = null;
    target.recycler = null;
    target.emptyView = null;

    // Removing the listener drops its captured reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

/*
 * Binds PlanCertListActivity's title, position label, card list and empty view to its fields. It
 * attaches click listeners for close, save and share that all call the activity's
 * onViewClicked(View). The one-argument constructor uses the decor view as the root for these
 * lookups. unbind nulls the fields, removes the listeners and refuses to run a second time.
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

import com.lanbetra.now.R;
import com.lanbetra.now.adapter.gallery.SpeedRecyclerView;

public class PlanCertListActivity_ViewBinding implements Unbinder {
  private PlanCertListActivity target;

  private View closeView;

  private View saveTxtView;

  private View shareTxtView;

  @UiThread
  public PlanCertListActivity_ViewBinding(PlanCertListActivity target) {
    // The decor view covers the whole window, so every bound id in the layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanCertListActivity_ViewBinding(final PlanCertListActivity target, View source) {
    this.target = target;

    View view;
    target.titleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_Text, "field 'titleContentText'", TextView.class);
    target.itemPositionTxt = Utils.findRequiredViewAsType(source, R.id.item_position_txt, "field 'itemPositionTxt'", TextView.class);
    // The list is found as SpeedRecyclerView, so the layout view must be that class or this lookup
    // throws.
    target.certRecyclerView = Utils.findRequiredViewAsType(source, R.id.cert_recycler_view, "field 'certRecyclerView'", SpeedRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save and share have no fields on this activity, so only the clicked view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.save_txt, "method 'onViewClicked'");
    saveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_txt, "method 'onViewClicked'");
    shareTxtView = view;
    // All three listeners share one handler, so the activity tells them apart by view id.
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
    PlanCertListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContentText = null;
    target.itemPositionTxt = null;
    target.certRecyclerView = null;
    target.emptyView = null;

    // Removing each listener releases the activity reference captured by its handler.
    closeView.setOnClickListener(null);
    closeView = null;
    saveTxtView.setOnClickListener(null);
    saveTxtView = null;
    shareTxtView.setOnClickListener(null);
    shareTxtView = null;
  }
}

/*
 * ButterKnife binding for the activity: the constructor looks up the recycler view, the write
 * button and the refresh layout by id, in the window's decor view unless another root is given,
 * and assigns them to the activity's fields. unbind clears those fields and may be called only
 * once.
 */
package com.lanbetra.now.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbetra.now.R;

public class PracticeProcessActivity_ViewBinding implements Unbinder {
  private PracticeProcessActivity target;

  public PracticeProcessActivity_ViewBinding(PracticeProcessActivity target) {
    // Uses the activity's whole window decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PracticeProcessActivity_ViewBinding(PracticeProcessActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'mButton'", FloatingActionButton.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PracticeProcessActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mButton = null;
    target.mRefreshLayout = null;
  }
}

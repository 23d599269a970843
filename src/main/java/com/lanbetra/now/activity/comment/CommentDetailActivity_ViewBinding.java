/*
 * Connects CommentDetailActivity to its layout. It finds each required view by id under a root
 * view and stores the typed views in the activity's fields. Two views, the back image and the
 * bottom comment bar, get debounced click listeners, and both call the single onViewClicked, which
 * must tell them apart by view id. unbind undoes this: it clears the fields and detaches the
 * listeners, and it may run only once per binding.
 */
package com.lanbetra.now.activity.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  /**
   * Keeps the back image so unbind can detach its listener.
   */
  private View view7f090579;

  private View view7f0900f8;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // The root is the window's decor view, so lookups search the whole activity layout. The
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error that findRequiredView throws when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onViewClicked'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    view7f090579 = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_txt, "field 'titleContentText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.commentTxt = Utils.findRequiredViewAsType(source, R.id.comment_txt, "field 'commentTxt'", TextView.class);
    // The bottom bar is bound only for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.comment_bottom_lly, "method 'onViewClicked'");
    view7f0900f8 = view;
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
    CommentDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImg = null;
    target.titleContentText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.commentTxt = null;

    // Detaching the listeners drops the views' references to the activity through the captured
    // target.
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}

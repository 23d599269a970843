/*
 * Wires the click handling of SubscribeActivity's layout. Seven views are found by id under the
 * decor view, and each gets a debounced listener that forwards to the single onViewClicked, so
 * that method must switch on the view id. The activity has no @BindView fields here, so no view is
 * stored on it. unbind only nulls target and detaches the seven listeners, and it throws on a
 * second call.
 */
package com.lanbetra.now.activity.member;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  /**
   * Each view field below exists only so unbind can remove that view's listener.
   */
  private View view7f090579;

  private View view7f090629;

  private View view7f0905c3;

  private View view7f0905c4;

  private View view7f0900c9;

  private View view7f0900c8;

  private View view7f09035a;

  /**
   * Uses the activity's decor view as the search root, so the layout must be set before binding.
   */
  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method, since the view is required for its click handler and
    // not assigned to any field.
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_vip_question_img, "method 'onViewClicked'");
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_privacy, "method 'onViewClicked'");
    view7f0905c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_vip, "method 'onViewClicked'");
    view7f0905c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_sub_txt, "method 'onViewClicked'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_sub_top_txt, "method 'onViewClicked'");
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-network view is clickable too, so onViewClicked receives taps on it as well as on the
    // purchase and protocol views.
    view = Utils.findRequiredView(source, R.id.not_net_view, "method 'onViewClicked'");
    view7f09035a = view;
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
    // There are no activity fields to clear, so target is checked and nulled directly without a
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous listener's reference to the activity.
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f0905c3.setOnClickListener(null);
    view7f0905c3 = null;
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}

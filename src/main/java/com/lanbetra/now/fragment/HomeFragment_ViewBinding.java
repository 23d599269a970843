/*
 * Connects eleven views in a HomeFragment layout to target.onViewClicked, each through its own
 * debouncing click listener. The constructor looks up each view in source, keeps a reference in
 * its own field and attaches the listener. unbind later uses those fields to detach every listener
 * and drop the references. All views share one handler, so HomeFragment must tell clicks apart by
 * the View it receives.
 */
package com.lanbetra.now.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  protected T target;

  private View view2131296998;

  private View view2131297094;

  private View view2131297096;

  private View view2131297093;

  private View view2131297091;

  private View view2131296857;

  private View view2131296872;

  private View view2131296886;

  private View view2131296967;

  private View view2131296969;

  private View view2131296970;

  /**
   * source must contain every listed view. A missing one makes findRequiredView throw, and its
   * message uses the given description, so the fragment fails at bind time rather than on first
   * click.
   */
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each lookup; the per-view fields are what outlive the constructor.
    View view;
    view = Utils.findRequiredView(source, R.id.open_vip_tip_img, "method 'onViewClicked'");
    view2131296998 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been let
    // through, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed along unchanged, so a switch on its id inside onViewClicked
        // picks the action.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_vote_more_txt, "method 'onViewClicked'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_vote_view, "method 'onViewClicked'");
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_voice_view, "method 'onViewClicked'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_voice_play_img, "method 'onViewClicked'");
    view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.joining_more_txt, "method 'onViewClicked'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.liking_more_txt, "method 'onViewClicked'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.listening_more_txt, "method 'onViewClicked'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_recommend_chang_txt, "method 'onViewClicked'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_recommend_close_img, "method 'onViewClicked'");
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last binding; every view bound in this constructor has a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.now_recommend_login_view, "method 'onViewClicked'");
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently running again on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener,
    // and nulling the field lets the view itself be released.
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}

/*
 * Connects BuzzerActivity's six annotated view fields to views under a root view and sends clicks
 * on three of them to onClick. The one-argument constructor uses the activity window's decor view.
 * Required lookups fail with the quoted description when an id is missing. The three clickable
 * views are kept in fields so unbind can remove their listeners. unbind may run only once.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.widget.PickTimeView;

public class BuzzerActivity_ViewBinding implements Unbinder {
  private BuzzerActivity target;

  /**
   * Holds the back button so its listener can be cleared in unbind.
   */
  private View view7f0a0111;

  private View view7f0a0717;

  private View view7f0a0388;

  public BuzzerActivity_ViewBinding(BuzzerActivity target) {
    // Binding starts from the decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BuzzerActivity_ViewBinding(final BuzzerActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both a field and a click method, and the cast checks the view type against
    // the field.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onClick'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    view7f0a0111 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'titleContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onClick'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    view7f0a0717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is bound without a click listener; the activity attaches its own change
    // listener in initView.
    target.buzzerCb = Utils.findRequiredViewAsType(source, R.id.buzzer_cb, "field 'buzzerCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_time_tv, "field 'mSelectTv' and method 'onClick'");
    target.mSelectTv = Utils.castView(view, R.id.select_time_tv, "field 'mSelectTv'", TextView.class);
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The picker is bound only as a field; its selection listener is set by the activity.
    target.pickTimeView = Utils.findRequiredViewAsType(source, R.id.pick_time_view, "field 'pickTimeView'", PickTimeView.class);
  }

  @Override
  public void unbind() {
    BuzzerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw instead of touching views that were
    // already released.
    this.target = null;

    target.titleBackImg = null;
    target.titleContentText = null;
    target.titleMore = null;
    target.buzzerCb = null;
    target.mSelectTv = null;
    target.pickTimeView = null;

    // Each stored view has its listener removed, so it no longer holds a reference back to the
    // activity.
    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
    view7f0a0717.setOnClickListener(null);
    view7f0a0717 = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
  }
}

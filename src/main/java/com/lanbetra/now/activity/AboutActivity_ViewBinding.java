/*
 * Connects AboutActivity's annotated fields and its onClick method to views found under a root
 * view. The one-argument constructor uses the activity window's decor view as that root. Each
 * required lookup fails with the quoted field or method description if the id is absent. Every
 * clickable view is kept in a field so unbind can detach its listener. unbind works once and
 * throws on a second call.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View view7f0a0111;

  private View view7f0a0714;

  private View view7f0a0078;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onClick'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    view7f0a0111 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, then
    // forwards the view to the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'titleContent'", TextView.class);
    target.versionNameTxt = Utils.findRequiredViewAsType(source, R.id.version_name_txt, "field 'versionNameTxt'", TextView.class);
    // This view and close_account_rrl are looked up only to attach a listener, so no activity
    // field receives them.
    view = Utils.findRequiredView(source, R.id.version_update_txt, "method 'onClick'");
    view7f0a0714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_account_rrl, "method 'onClick'");
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.titleBackImg = null;
    target.titleContent = null;
    target.versionNameTxt = null;

    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
    view7f0a0714.setOnClickListener(null);
    view7f0a0714 = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
  }
}

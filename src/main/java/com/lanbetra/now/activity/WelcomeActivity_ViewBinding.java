/*
 * Binds WelcomeActivity's views and click handling. The constructor looks up the four required
 * views by id, writes them into the activity's fields, and sends clicks on the ad image and the
 * skip text to onViewClicked through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root for these lookups. unbind undoes all of this by clearing the
 * fields and listeners, and it may run only once.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View welcomeAdView;

  private View skipTxtView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.welcome_ad, "field 'welcomeAd' and method 'onViewClicked'");
    target.welcomeAd = Utils.castView(view, R.id.welcome_ad, "field 'welcomeAd'", ImageView.class);
    welcomeAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_txt, "field 'skipTxt' and method 'onViewClicked'");
    target.skipTxt = Utils.castView(view, R.id.skip_txt, "field 'skipTxt'", TextView.class);
    skipTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.posterContentTxt = Utils.findRequiredViewAsType(source, R.id.poster_content_txt, "field 'posterContentTxt'", TextView.class);
    target.posterAuthorTxt = Utils.findRequiredViewAsType(source, R.id.poster_author_txt, "field 'posterAuthorTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeAd = null;
    target.skipTxt = null;
    target.posterContentTxt = null;
    target.posterAuthorTxt = null;

    // The listeners hold target, so they are removed to drop that reference from the views.
    welcomeAdView.setOnClickListener(null);
    welcomeAdView = null;
    skipTxtView.setOnClickListener(null);
    skipTxtView = null;
  }
}

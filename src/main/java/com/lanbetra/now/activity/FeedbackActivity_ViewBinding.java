/*
 * Looks up FeedbackActivity's seven views under a source view and assigns them to the activity's
 * fields. Four of them, back image, title text, post button and QQ contact, get debounced
 * listeners that all call the single onClick method, which tells them apart by id. Each clickable
 * view is also kept in a field of this class so that unbind can later null the activity fields and
 * detach every listener.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.sflin.csstextview.CSSTextView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The four view fields exist only so unbind can reach the clickable views after the activity's
   * fields are nulled.
   */
  private View view7f090579;

  private View view7f09057c;

  private View view7f0901e2;

  private View view7f09042e;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description, which names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onClick'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    view7f090579 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_text, "field 'titleContentText' and method 'onClick'");
    target.titleContentText = Utils.castView(view, R.id.title_content_text, "field 'titleContentText'", TextView.class);
    view7f09057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields and the tip view are only looked up. They get no listener, so unbind
    // has nothing to detach for them.
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    target.feedbackContact = Utils.findRequiredViewAsType(source, R.id.feedback_contact, "field 'feedbackContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_post, "field 'feedbackPost' and method 'onClick'");
    target.feedbackPost = Utils.castView(view, R.id.feedback_post, "field 'feedbackPost'", Button.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_contact, "field 'qqContact' and method 'onClick'");
    target.qqContact = Utils.castView(view, R.id.qq_contact, "field 'qqContact'", TextView.class);
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedbackWxTip = Utils.findRequiredViewAsType(source, R.id.feedback_wx_tip, "field 'feedbackWxTip'", CSSTextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Stops a second unbind instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImg = null;
    target.titleContentText = null;
    target.feedbackContent = null;
    target.feedbackContact = null;
    target.feedbackPost = null;
    target.qqContact = null;
    target.feedbackWxTip = null;

    // Each stored view has its listener removed, so no view still refers to the activity after
    // unbind.
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
    view7f09057c.setOnClickListener(null);
    view7f09057c = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
  }
}

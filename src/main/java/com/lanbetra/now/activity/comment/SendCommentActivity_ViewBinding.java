/*
 * Connects SendCommentActivity to its layout, searching the decor view by default. Ten typed views
 * are stored in the activity's fields. Three of them get debounced listeners that all go to one
 * onViewClicked, which has to branch on the clicked view's id: the whole title bar (id title), the
 * back text and the full-screen edit image. The back image, title texts, edit box, send text and
 * length texts are fields only, so this binding gives them no click handling. unbind clears all
 * ten fields and the three listeners, and it throws if called twice.
 */
package com.lanbetra.now.activity.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class SendCommentActivity_ViewBinding implements Unbinder {
  private SendCommentActivity target;

  /**
   * Holds the title bar root so its listener can be removed in unbind.
   */
  private View view7f090573;

  private View view7f09057a;

  private View view7f090190;

  @UiThread
  public SendCommentActivity_ViewBinding(SendCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCommentActivity_ViewBinding(final SendCommentActivity target, View source) {
    this.target = target;

    View view;
    // The title container itself is clickable, so a tap anywhere on it that no child handles
    // reaches onViewClicked with the title view.
    view = Utils.findRequiredView(source, R.id.title, "field 'titleLly' and method 'onViewClicked'");
    target.titleLly = Utils.castView(view, R.id.title, "field 'titleLly'", LinearLayout.class);
    view7f090573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is only looked up here. Its clicks are not routed to onViewClicked by this
    // binding.
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_back_txt, "field 'titleBackTxt' and method 'onViewClicked'");
    target.titleBackTxt = Utils.castView(view, R.id.title_back_txt, "field 'titleBackTxt'", TextView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMoreTxt = Utils.findRequiredViewAsType(source, R.id.title_more_txt, "field 'titleMoreTxt'", TextView.class);
    target.titleContentTxt = Utils.findRequiredViewAsType(source, R.id.title_content_txt, "field 'titleContentTxt'", TextView.class);
    // The edit box is bound as a field only, and any text watching belongs to the activity.
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_full_img, "field 'editFullImg' and method 'onViewClicked'");
    target.editFullImg = Utils.castView(view, R.id.edit_full_img, "field 'editFullImg'", ImageView.class);
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send text gets no listener here, unlike the three clickable views above.
    target.sendCommentTxt = Utils.findRequiredViewAsType(source, R.id.send_comment_txt, "field 'sendCommentTxt'", TextView.class);
    target.lengthTxt = Utils.findRequiredViewAsType(source, R.id.length_txt, "field 'lengthTxt'", TextView.class);
    target.lengthFullTxt = Utils.findRequiredViewAsType(source, R.id.length_full_txt, "field 'lengthFullTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCommentActivity target = this.target;
    // Fails fast on a repeated unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLly = null;
    target.titleBackImg = null;
    target.titleBackTxt = null;
    target.titleMoreTxt = null;
    target.titleContentTxt = null;
    target.commentEdit = null;
    target.editFullImg = null;
    target.sendCommentTxt = null;
    target.lengthTxt = null;
    target.lengthFullTxt = null;

    // Listeners are cleared so the views stop holding the activity through the captured final
    // target.
    view7f090573.setOnClickListener(null);
    view7f090573 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}

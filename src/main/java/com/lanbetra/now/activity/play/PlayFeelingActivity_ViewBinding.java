/*
 * Wires PlayFeelingActivity's views to its fields and click handler. The constructor stores seven
 * views in the activity's fields and routes clicks on four views, the delete image and three feel
 * text views, to the single click method. Every lookup is required, so a layout missing any id
 * makes the constructor throw instead of leaving a field null. Unbind nulls the activity fields,
 * detaches the four listeners and can run only once per binding.
 */
package com.lanbetra.now.activity.play;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class PlayFeelingActivity_ViewBinding<T extends PlayFeelingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the delete image so unbind can remove its listener; the next three fields do the same
   * for the no, general and good text views, none of which is stored on the activity.
   */
  private View view2131296333;

  private View view2131296665;

  private View view2131296662;

  private View view2131296663;

  public PlayFeelingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBgImg = Utils.findRequiredViewAsType(source, R.id.activity_feeling_deep_img, "field 'mBgImg'", ImageView.class);
    target.mContentEdt = Utils.findRequiredViewAsType(source, R.id.activity_feeling_content_edt, "field 'mContentEdt'", EditText.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.activity_daily_text_count_tv, "field 'mTextCount'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.activity_feeling_cbox, "field 'mCheckBox'", CheckBox.class);
    target.feelTagTxt = Utils.findRequiredViewAsType(source, R.id.feel_tag_txt, "field 'feelTagTxt'", TextView.class);
    target.feelLly = Utils.findRequiredViewAsType(source, R.id.feel_lly, "field 'feelLly'", LinearLayout.class);
    target.feelConfirmTxt = Utils.findRequiredViewAsType(source, R.id.activity_feeling_confirm_tv, "field 'feelConfirmTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_feeling_delete_img, "method 'click'");
    view2131296333 = view;
    // Butter Knife's debouncing listener drops clicks that arrive before its re-enable runs on the
    // main thread, so a rapid double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feel_no_txt, "method 'click'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feel_general_txt, "method 'click'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feel_good_txt, "method 'click'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBgImg = null;
    target.mContentEdt = null;
    target.mTextCount = null;
    target.mCheckBox = null;
    target.feelTagTxt = null;
    target.feelLly = null;
    target.feelConfirmTxt = null;

    // Clearing each listener releases the anonymous listener's captured target, so these views no
    // longer keep the activity alive.
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;

    this.target = null;
  }
}

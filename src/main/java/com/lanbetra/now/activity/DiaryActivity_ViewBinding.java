/*
 * Connects DiaryActivity to its layout by looking up five views under a source view and storing
 * them in the activity's fields. It also sends debounced clicks on the cancel text to
 * onViewClicked. The constructor does all lookups at once, and unbind later clears the fields and
 * removes the listener, so the two must be called in that order.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class DiaryActivity_ViewBinding implements Unbinder {
  private DiaryActivity target;

  /**
   * Holds the cancel view so that unbind can detach its click listener after the activity's own
   * field has been cleared.
   */
  private View view7f09006b;

  public DiaryActivity_ViewBinding(DiaryActivity target) {
    // Searches the whole window, from the decor view down, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DiaryActivity_ViewBinding(final DiaryActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing this throws at once, and the description string names both the field
    // and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.activity_daily_cancelTv, "field 'activityDiaryCancelTv' and method 'onViewClicked'");
    target.activityDiaryCancelTv = Utils.castView(view, R.id.activity_daily_cancelTv, "field 'activityDiaryCancelTv'", TextView.class);
    view7f09006b = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, which keeps onViewClicked from running twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDiaryTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_daily_titleTv, "field 'activityDiaryTitleTv'", TextView.class);
    target.activityDiaryPublishTv = Utils.findRequiredViewAsType(source, R.id.activity_daily_publishTv, "field 'activityDiaryPublishTv'", TextView.class);
    target.activityDiaryInputcontentEdt = Utils.findRequiredViewAsType(source, R.id.activity_daily_input_contentEdt, "field 'activityDiaryInputcontentEdt'", EditText.class);
    target.activityDiaryTextcount = Utils.findRequiredViewAsType(source, R.id.activity_daily_texcount, "field 'activityDiaryTextcount'", TextView.class);
  }

  @Override
  public void unbind() {
    DiaryActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDiaryCancelTv = null;
    target.activityDiaryTitleTv = null;
    target.activityDiaryPublishTv = null;
    target.activityDiaryInputcontentEdt = null;
    target.activityDiaryTextcount = null;

    // Clears the listener so the view no longer refers to the activity through the anonymous
    // callback.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}

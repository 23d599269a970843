/*
 * Binds FastQuestionActivity's views from the decor view. It stores the back image, the grid
 * RecyclerView and the start button (in the field starTxt) on the activity. The back image and
 * start button get debounced listeners that both call onViewClicked. unbind clears the three
 * fields and the two listeners, and it throws if called again.
 */
package com.lanbetra.now.activity.plan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class FastQuestionActivity_ViewBinding implements Unbinder {
  private FastQuestionActivity target;

  /**
   * Kept so unbind can detach the back image's listener.
   */
  private View view7f090579;

  private View view7f090502;

  @UiThread
  public FastQuestionActivity_ViewBinding(FastQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastQuestionActivity_ViewBinding(final FastQuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onViewClicked'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The start_txt view is cast to SuperTextView, so a different view type in the layout fails
    // here with an error naming starTxt.
    view = Utils.findRequiredView(source, R.id.start_txt, "field 'starTxt' and method 'onViewClicked'");
    target.starTxt = Utils.castView(view, R.id.start_txt, "field 'starTxt'", SuperTextView.class);
    view7f090502 = view;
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
    FastQuestionActivity target = this.target;
    // Nulling target after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImg = null;
    target.recyclerView = null;
    target.starTxt = null;

    // Detaching the listeners releases the activity captured by the anonymous listeners.
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
  }
}

/*
 * Abstract data-binding base for a layout tied to ExitSleepAnalysisActivity. It keeps two of the
 * layout's views as public final fields and holds a bindable click-handler variable that a
 * concrete subclass receives through setHandler.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.monitor.ExitSleepAnalysisActivity;

public abstract class LayoutAcExitSleepAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView back;

  /**
   * Holds the handler for the layout's click bindings; it starts null, so getHandler returns null
   * until something assigns it.
   */
  @Bindable
  protected ExitSleepAnalysisActivity.ClickHandler mHandler;
  public ExitSleepAnalysisActivity.ClickHandler getHandler() { return mHandler; }

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Six views arrive but only back and tvTitle are stored; the image view and the other three text
   * views can be reached only through the root view.
   */
  protected LayoutAcExitSleepAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tvTitle2, SuperTextView tvTitle3, SuperTextView back,
      AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView tvTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding; null is an accepted value.
   */
  public abstract void setHandler(@Nullable ExitSleepAnalysisActivity.ClickHandler handler);
}

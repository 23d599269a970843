/*
 * Abstract data-binding base for the FAQ screen that keeps the two SuperTextViews, the
 * RecyclerView and the TagFlowLayout passed in by a subclass constructor, plus a bindable click
 * handler. Subclasses implement setHandler, and getHandler returns the stored field, which stays
 * null until something assigns it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.faq.FAQActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView yesView;

  @NonNull
  public final SuperTextView noView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * getHandler reads this field directly, so a setHandler implementation has to store its argument
   * here for the getter to return it.
   */
  @Bindable
  protected FAQActivity.ClickListener handler;

  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView yesView, SuperTextView noView, RecyclerView listView,
      TagFlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yesView = yesView;
    this.noView = noView;
    this.listView = listView;
    this.tagLayout = tagLayout;
  }

  public abstract void setHandler(@Nullable FAQActivity.ClickListener handler);

  @Nullable
  public FAQActivity.ClickListener getHandler() {
    return handler;
  }
}

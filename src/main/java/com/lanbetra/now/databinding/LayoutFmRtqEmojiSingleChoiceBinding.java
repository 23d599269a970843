/*
 * Declares the abstract binding for the emoji single-choice layout, keeping the RecyclerView
 * passed in by a subclass and handing the other arguments to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutFmRtqEmojiSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutFmRtqEmojiSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}

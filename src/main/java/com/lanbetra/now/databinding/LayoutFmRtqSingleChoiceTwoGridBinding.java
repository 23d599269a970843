/*
 * Abstract binding for a two-cell single-choice layout that exposes a RecyclerView and a next
 * button, set once in the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class LayoutFmRtqSingleChoiceTwoGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView stvBtnNext;

  protected LayoutFmRtqSingleChoiceTwoGridBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SuperTextView stvBtnNext) {
    // The base class is set up first, and both fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stvBtnNext = stvBtnNext;
  }
}

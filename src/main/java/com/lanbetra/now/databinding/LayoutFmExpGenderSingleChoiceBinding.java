/*
 * Abstract binding for the gender single-choice layout that exposes just its RecyclerView.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class LayoutFmExpGenderSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only recyclerView is kept; footerButton is accepted but not stored.
   */
  protected LayoutFmExpGenderSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SuperTextView footerButton) {
    // The local field count goes straight to ViewDataBinding; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}

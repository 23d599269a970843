/*
 * Abstract base for a layout binding that exposes a single RecyclerView, named list, to the code
 * that inflates it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutAcStudyPlanLearnProposalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected LayoutAcStudyPlanLearnProposalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}

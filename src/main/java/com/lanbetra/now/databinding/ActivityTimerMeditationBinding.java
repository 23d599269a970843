/*
 * Declares the timer meditation screen's view holder. Of the five views a subclass constructor
 * passes in, only the RecyclerView is stored; the two guidelines, the divider and the footer
 * button arguments are dropped.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTimerMeditationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityTimerMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline start, Guideline end, View divider, RecyclerView recyclerView,
      TextView footerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}

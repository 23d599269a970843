/*
 * Pairs an included title-row binding with a RecyclerView, and registers the included binding as a
 * child so it is rebound along with this one.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMoodBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMoodTitleAdapterBinding header;

  @NonNull
  public final RecyclerView moodList;

  protected ActivityMoodBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMoodTitleAdapterBinding header, RecyclerView moodList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // The header must be assigned before this call.
    setContainedBinding(this.header);
    this.moodList = moodList;
  }
}

/*
 * Base binding for the recommended training camp layout: the constructor receives the views the
 * subclass found and keeps only the list.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

/**
 * Exposes only the list view; it is final and non-null once constructed.
 */
public abstract class LayoutAcStudyPlanRecommendedTrainingCampBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * box is accepted for the layout's second mapped id, but no field keeps it.
   */
  protected LayoutAcStudyPlanRecommendedTrainingCampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SuperTextView box) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}

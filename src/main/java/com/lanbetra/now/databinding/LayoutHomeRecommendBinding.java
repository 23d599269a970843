/*
 * Declares typed, final view fields for a home recommendation section: a group, a list, the
 * container, two text views and an action view. A subclass passes the views in constructor order,
 * and the fields are fixed from then on. No data variables are bound, since setVariable accepts no
 * id and onFieldChange reports no changes.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;

public abstract class LayoutHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final BetterGesturesRecyclerView list;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SuperTextView actionView;

  /**
   * A subclass must pass views in exactly this order. titleText and subtitleText share a type, so
   * swapping them compiles without error.
   */
  protected LayoutHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, BetterGesturesRecyclerView list, ConstraintLayout container, TextView titleText,
      TextView subtitleText, SuperTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.list = list;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionView = actionView;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

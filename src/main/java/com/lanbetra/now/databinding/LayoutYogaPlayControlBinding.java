/*
 * Holds six views of a play-control panel as final fields set once in the constructor: a
 * guideline, two SuperTextViews, two TextViews and a ConstraintLayout. Nothing is bound from
 * variables. Every field is marked non-null, so a subclass must pass a real view for each.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;

/**
 * Base binding of LayoutYogaPlayControlBindingImpl (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutYogaPlayControlBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SuperTextView playContinueTxt;

  @NonNull
  public final SuperTextView playOverTxt;

  @NonNull
  public final TextView subTitleTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ConstraintLayout view0;

  /**
   * Parameters map one to one onto the fields of the same name. The two SuperTextViews share a
   * type, as do the two TextViews, so a subclass that swaps either pair still compiles and stores
   * the wrong view.
   */
  protected LayoutYogaPlayControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline,
      SuperTextView playContinueTxt,
      SuperTextView playOverTxt,
      TextView subTitleTxt,
      TextView titleTxt,
      ConstraintLayout view0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.playContinueTxt = playContinueTxt;
    this.playOverTxt = playOverTxt;
    this.subTitleTxt = subTitleTxt;
    this.titleTxt = titleTxt;
    this.view0 = view0;
  }

  // LayoutYogaPlayControlBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

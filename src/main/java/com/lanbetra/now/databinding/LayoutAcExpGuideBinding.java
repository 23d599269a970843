/*
 * Abstract binding base for a guide layout with no bound variables. Of its four guidelines, three
 * image views and one button it keeps only the action button as a field, and it answers false to
 * every variable and field-change callback.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutAcExpGuideBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView actionButton;

  /**
   * The guidelines and icons match the constructor signature but none are stored.
   */
  protected LayoutAcExpGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, AppCompatImageView iconLeft, AppCompatImageView iconMiddle,
      AppCompatImageView iconRight, SuperTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells data binding that no variable with this id exists in the layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }
}

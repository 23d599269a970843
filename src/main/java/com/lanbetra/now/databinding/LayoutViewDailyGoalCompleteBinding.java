/*
 * Abstract binding base for a goal-completion layout that keeps only the icon image view and the
 * SuperTextView title out of the five views its constructor receives; it declares no bindable
 * variables.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewDailyGoalCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final SuperTextView stvTitle;

  protected LayoutViewDailyGoalCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLearn, AppCompatImageView imgIcon, RoundedImageView imgTag,
      SuperTextView stvTitle, AppCompatTextView tvLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.stvTitle = stvTitle;
  }

  /**
   * Returns false for every variable id, since the layout has no variables to accept.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are tracked, so field changes never trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Declares the timer practice screen's view holder together with its one bound variable, a
 * TimerCategory, whose setter a subclass implements. An included binding for the empty view is
 * registered as a child so that it is tracked with this binding. The extraText and tagView
 * constructor arguments are not stored.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.TimerCategory;

public abstract class ActivityTimerPracticeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCourseOpenVipViewBinding emptyBinding;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Read by the subclass's executeBindings and kept current only through setCategory.
   */
  @Bindable
  protected TimerCategory category;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  protected ActivityTimerPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, RecyclerView recyclerView, TextView extraText,
      SuperTextView tagView, ConstraintLayout contentLayout, AppCompatImageView iconView,
      LayoutCourseOpenVipViewBinding emptyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBinding = emptyBinding;
    setContainedBinding(this.emptyBinding);;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setCategory(@Nullable TimerCategory category);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so the category can be set only through setCategory and not
    // through the generic variable path.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

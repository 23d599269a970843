/*
 * Holds typed references to eleven views and two bindable variables for the daily meditation class
 * content layout, all supplied through the constructor by a subclass. Callers get an instance
 * through the static inflate or bind methods, which go through ViewDataBinding with the default
 * DataBindingComponent and this layout id, then set data with the two abstract setters. Here
 * setVariable and onFieldChange both return false.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.itemview.MeditationClassContentItemView;
import com.lanbetra.now.bean.MeditationClassTeamEntity;

/**
 * Base binding of LayoutViewDailyMeditationClassContentBindingImpl for the layout_view_daily_meditation_class_content layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutViewDailyMeditationClassContentBinding extends ViewDataBinding {
  @NonNull
  public final JProgressView progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView clickView;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView joinCountText;

  @NonNull
  public final AppCompatTextView participantsText;

  @NonNull
  public final AppCompatTextView remainingDaysText;

  @NonNull
  public final AppCompatTextView dayLabelText;

  @NonNull
  public final AppCompatTextView totalMoneyText;

  @NonNull
  public final AppCompatTextView amountLabelText;

  /**
   * Typed as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View progressGroup;

  /**
   * Protected, so code outside this package writes it only through setClickHandler.
   */
  @Bindable
  protected MeditationClassContentItemView.ClockCalendarClickHandler clickHandler;

  /**
   * Protected, so code outside this package writes it only through setTeamEntity.
   */
  @Bindable
  protected MeditationClassTeamEntity teamEntity;

  /**
   * Fields are assigned in argument order. Eight AppCompatTextView parameters sit in a row, so a
   * misordered call still compiles but binds text to the wrong view.
   */
  protected LayoutViewDailyMeditationClassContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JProgressView progressBar,
      ConstraintLayout contentLayout,
      AppCompatTextView clickView,
      AppCompatTextView progressText,
      AppCompatTextView joinCountText,
      AppCompatTextView participantsText,
      AppCompatTextView remainingDaysText,
      AppCompatTextView dayLabelText,
      AppCompatTextView totalMoneyText,
      AppCompatTextView amountLabelText,
      View progressGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.clickView = clickView;
    this.progressText = progressText;
    this.joinCountText = joinCountText;
    this.participantsText = participantsText;
    this.remainingDaysText = remainingDaysText;
    this.dayLabelText = dayLabelText;
    this.totalMoneyText = totalMoneyText;
    this.amountLabelText = amountLabelText;
    this.progressGroup = progressGroup;
  }

  public abstract void setClickHandler(@Nullable MeditationClassContentItemView.ClockCalendarClickHandler ClickHandler);

  public abstract void setTeamEntity(@Nullable MeditationClassTeamEntity TeamEntity);

  // LayoutViewDailyMeditationClassContentBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // False means the variable id is not handled, so a generic setVariable call changes nothing
    // here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change asks for a rebind.
    return false;
  }

  @NonNull
  public static LayoutViewDailyMeditationClassContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutViewDailyMeditationClassContentBinding>inflateInternal(inflater, R.layout.layout_view_daily_meditation_class_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewDailyMeditationClassContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no LayoutParams until it is added to a
    // parent.
    return ViewDataBinding.<LayoutViewDailyMeditationClassContentBinding>inflateInternal(inflater, R.layout.layout_view_daily_meditation_class_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutViewDailyMeditationClassContentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one; the layout id picks the
    // binding built.
    return (LayoutViewDailyMeditationClassContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_view_daily_meditation_class_content);
  }
}

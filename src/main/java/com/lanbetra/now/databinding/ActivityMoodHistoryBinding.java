/*
 * Binds the activity_mood_history layout to a month label, two month-step arrows, a mood log list
 * and two bindable values: a date string and a MoodModel. The constructor fills the view fields
 * once from the inflated tree. The variable setters are abstract, so a subclass decides how a new
 * value reaches the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_mood_history, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.mood.MoodModel;

public abstract class ActivityMoodHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final TextView monthTxt;

  @NonNull
  public final RecyclerView moodLogRecycler;

  @NonNull
  public final ImageView nextMonth;

  /**
   * Text that the subclass puts into monthTxt when it runs its bindings; it stays null until
   * setYearMonthDay is called.
   */
  @Bindable
  protected String mYearMonthDay;

  /**
   * Model whose previousMonth and nextMonth the subclass calls from the arrow clicks; while it is
   * null those clicks do nothing.
   */
  @Bindable
  protected MoodModel mMoodModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the views arrive
   * already located and cast by the subclass.
   */
  protected ActivityMoodHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lastMonth, TextView monthTxt, RecyclerView moodLogRecycler, ImageView nextMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastMonth = lastMonth;
    this.monthTxt = monthTxt;
    this.moodLogRecycler = moodLogRecycler;
    this.nextMonth = nextMonth;
  }

  public abstract void setYearMonthDay(@Nullable String yearMonthDay);

  @Nullable
  public String getYearMonthDay() {
    return mYearMonthDay;
  }

  public abstract void setMoodModel(@Nullable MoodModel moodModel);

  @Nullable
  public MoodModel getMoodModel() {
    return mMoodModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * tree is also added to it.
   */
  @NonNull
  public static ActivityMoodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityMoodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoodHistoryBinding>inflateInternal(inflater, R.layout.activity_mood_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout parameters are
   * applied to the root view.
   */
  @NonNull
  public static ActivityMoodHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityMoodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoodHistoryBinding>inflateInternal(inflater, R.layout.activity_mood_history, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; the view is
   * expected to come from activity_mood_history.
   */
  public static ActivityMoodHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityMoodHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoodHistoryBinding)bind(component, view, R.layout.activity_mood_history);
  }

  /**
   * No observable fields are watched, so a change reported by an observed object never schedules a
   * rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

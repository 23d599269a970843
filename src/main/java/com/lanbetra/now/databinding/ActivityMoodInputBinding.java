/*
 * Binds the activity_mood_input layout: holds eight views from the inflated tree as final fields
 * and one bindable Mood whose setter a subclass implements. Static inflate overloads inflate
 * R.layout.activity_mood_input through ViewDataBinding.inflateInternal, and bind overloads wrap a
 * view that already holds it. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). onFieldChange returns false, so no observed field
 * triggers a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.TagGroup;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Mood;

public abstract class ActivityMoodInputBinding extends ViewDataBinding {
  @NonNull
  public final Group flagGroup;

  @NonNull
  public final EditText moodContentEdit;

  @NonNull
  public final ConstraintLayout moodFlagView;

  @NonNull
  public final TextView moodTitle;

  @NonNull
  public final ImageView selectMood;

  @NonNull
  public final Space space;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView title;

  /**
   * Mood whose data the subclass pushes into moodTitle and selectMood; it stays null until setMood
   * is called.
   */
  @Bindable
  protected Mood mMood;

  /**
   * Each view parameter is assigned once to its final field; the subclass passes them already cast
   * from the mapped bindings.
   */
  protected ActivityMoodInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group flagGroup, EditText moodContentEdit, ConstraintLayout moodFlagView, TextView moodTitle,
      ImageView selectMood, Space space, TagGroup tagGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagGroup = flagGroup;
    this.moodContentEdit = moodContentEdit;
    this.moodFlagView = moodFlagView;
    this.moodTitle = moodTitle;
    this.selectMood = selectMood;
    this.space = space;
    this.tagGroup = tagGroup;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the views at once.
   */
  public abstract void setMood(@Nullable Mood mood);

  /**
   * Returns the last value passed to setMood, or null if none was passed.
   */
  @Nullable
  public Mood getMood() {
    return mMood;
  }

  /**
   * attachToRoot chooses whether the new tree is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityMoodInputBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMoodInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoodInputBinding>inflateInternal(inflater, R.layout.activity_mood_input, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is neither attached nor given container layout parameters.
   */
  @NonNull
  public static ActivityMoodInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityMoodInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoodInputBinding>inflateInternal(inflater, R.layout.activity_mood_input, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast expects that view to have been inflated from
   * activity_mood_input.
   */
  public static ActivityMoodInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityMoodInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoodInputBinding)bind(component, view, R.layout.activity_mood_input);
  }

  /**
   * Returning false tells the base class that no tracked field change needs a rebind; the subclass
   * passes a field count of 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Holds the views of a mood editing screen, which are a text input, a hint, a MotionLayout, a tag
 * list, an emoji icon and a submit button. It also holds a bindable Mood that a concrete subclass
 * sets through setMood. Three further views passed to the constructor are not stored. At this
 * level setVariable and onFieldChange return false, so this class binds no variable by id and
 * observes no field.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.Mood;

public abstract class MoodEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView hintText;

  /**
   * The included layout is exposed as its own LayoutMoodTitleAdapterBinding rather than as a plain view.
   */
  @NonNull
  public final LayoutMoodTitleAdapterBinding toolbarIncluded;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final SuperTextView submitButton;

  @Bindable
  protected Mood mMood;
  /**
   * Returns mMood as it stands, which is null until something assigns it.
   */
  public Mood getMood() { return mMood; }

  protected MoodEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, TextView hintText, LayoutMoodTitleAdapterBinding toolbarIncluded,
      MotionLayout motionLayout, RecyclerView tagList, ImageView emojiIcon, SuperTextView hintText1,
      SuperTextView separator1, SuperTextView submitButton, TextView separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.hintText = hintText;
    this.toolbarIncluded = toolbarIncluded;
    // Links the included toolbar binding to this one so its rebind requests are forwarded here and
    // both refresh together.
    setContainedBinding(this.toolbarIncluded);
    this.motionLayout = motionLayout;
    this.tagList = tagList;
    this.emojiIcon = emojiIcon;
    this.submitButton = submitButton;
  }

  /**
   * The only declared way to supply the Mood; the generated subclass implements it.
   */
  public abstract void setMood(@Nullable Mood mood);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

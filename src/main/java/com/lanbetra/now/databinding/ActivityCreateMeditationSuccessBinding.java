/*
 * Abstract base for a screen binding that keeps six text views and a bindable click handler. The
 * constructor receives eleven views in a fixed order but stores only six. Subclasses must
 * implement setHandler. At this level setVariable accepts no id and no field change causes a
 * rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.agreedmed.CreateMeditationSuccessActivity;

public abstract class ActivityCreateMeditationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final AppCompatTextView actionView;

  /**
   * Read back by getHandler; subclasses assign it in setHandler.
   */
  @Bindable
  protected CreateMeditationSuccessActivity.ShareClickListener handler;

  /**
   * contentLayout, shareText, footerLayout, function and challengeText are accepted but not kept
   * in any field.
   */
  protected ActivityCreateMeditationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView buttonView, TextView shareText,
      LinearLayoutCompat footerLayout, AppCompatTextView countView, AppCompatTextView hintView,
      AppCompatTextView actionView, TextView function, TextView challengeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.buttonView = buttonView;
    this.countView = countView;
    this.hintView = hintView;
    this.actionView = actionView;
  }

  public abstract void setHandler(
      @Nullable CreateMeditationSuccessActivity.ShareClickListener handler);

  @Nullable
  public CreateMeditationSuccessActivity.ShareClickListener getHandler() {
    return handler;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so setting a variable by id never reaches handler here; only
    // setHandler does.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever asks for a rebind.
    return false;
  }
}

package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.setting.FeedbackActivity;
import com.sflin.csstextview.CSSTextView;

/**
 * Base type for the feedback screen: two inputs, text views, a submit button and an included title
 * bar.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final CSSTextView cssTextFirst;

  @NonNull
  public final CSSTextView cssTextSecond;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final CommonTitleBinding includedLayout;

  /**
   * Click handler set through setFeedback. It may be null.
   */
  @Bindable
  protected FeedbackActivity.FeedbackClickHandler mFeedback;

  /**
   * Parameter order differs from field order, so subclasses must pass the views by position.
   * limitText is accepted but not stored.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, TextView subtitleText, EditText contactInput, EditText contentInput,
      CSSTextView cssTextFirst, Button submitButton, CSSTextView cssTextSecond,
      TextView titleText, TextView counterText, CommonTitleBinding includedLayout,
      TextView limitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInput = contactInput;
    this.contentInput = contentInput;
    this.cssTextFirst = cssTextFirst;
    this.cssTextSecond = cssTextSecond;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.counterText = counterText;
    this.includedLayout = includedLayout;
    // Registers the included title binding so it is rebound together with this one.
    setContainedBinding(includedLayout);
  }

  /**
   * Implemented by the concrete binding, which stores the handler and schedules a rebind.
   */
  public abstract void setFeedback(@Nullable FeedbackActivity.FeedbackClickHandler feedback);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

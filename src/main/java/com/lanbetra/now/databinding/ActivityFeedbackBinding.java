/*
 * Abstract base for a screen binding with ten views, one included title-bar binding and one
 * bindable click handler. The constructor stores each view in its field and registers the included
 * binding as a child, so the two can be rebound together. Subclasses must implement setFeedback.
 * At this level, setVariable accepts no id and no field change causes a rebind.
 */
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final CSSTextView hintText;

  @NonNull
  public final CSSTextView urgentText;

  @NonNull
  public final TextView callPhoneText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LayoutCommonTitleBinding includedLayout;

  /**
   * Bindable handler field; it is assigned only through a subclass's setFeedback.
   */
  @Bindable
  protected FeedbackActivity.FeedbackClickHandler mFeedback;

  /**
   * Parameter order differs from field order, so subclasses must pass the views by position.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callPhoneText, TextView subtitleText, EditText contactInput, EditText contentInput,
      CSSTextView hintText, Button submitButton, CSSTextView urgentText,
      TextView titleText, TextView wechatText, LayoutCommonTitleBinding includedLayout,
      TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInput = contactInput;
    this.contentInput = contentInput;
    this.hintText = hintText;
    this.urgentText = urgentText;
    this.callPhoneText = callPhoneText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.wechatText = wechatText;
    this.phoneText = phoneText;
    this.includedLayout = includedLayout;
    // Makes this binding the container of includedLayout, so a rebind request from the child goes
    // through this parent.
    setContainedBinding(includedLayout);
  }

  /**
   * Each subclass decides how setting the handler marks the binding dirty.
   */
  public abstract void setFeedback(@Nullable FeedbackActivity.FeedbackClickHandler feedback);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every id here, so the handler cannot be set by id at this level.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }
}

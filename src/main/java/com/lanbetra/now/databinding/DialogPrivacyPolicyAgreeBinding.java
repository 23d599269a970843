/*
 * Holds the views of a privacy-policy agreement dialog layout, which are a confirm button, a title
 * text and a content text. It also holds a click handler of the dialog's PrivacyAgreeProxy type,
 * which a concrete subclass supplies through setClickHandler. The background image passed to the
 * constructor is not stored.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.dialog.PrivacyPolicyAgreeDialog;

public abstract class DialogPrivacyPolicyAgreeBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected PrivacyPolicyAgreeDialog.PrivacyAgreeProxy mClickHandler;

  protected DialogPrivacyPolicyAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView confirmButton, TextView titleText, TextView contentText, AppCompatImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setClickHandler(@Nullable PrivacyPolicyAgreeDialog.PrivacyAgreeProxy clickHandler);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

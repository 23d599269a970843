/*
 * Abstract binding base for a text dialog. It keeps the title text view and the confirm button in
 * public fields, plus a bindable dialogData handler for subclasses to use.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.dialog.ShareClickHandler;

public abstract class TextDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SuperTextView confirmButton;

  @Bindable
  protected ShareClickHandler dialogData;

  protected TextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SuperTextView confirmButton, TextView cancelHint, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This base declares no variables, so setVariable returns false for every id, and
    // onFieldChange reports no change.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

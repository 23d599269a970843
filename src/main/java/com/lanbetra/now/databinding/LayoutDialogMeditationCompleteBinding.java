/*
 * Declares the view holder for a completion dialog layout. Its only exposed view is confirmButton,
 * and its only variable is the click listener held in dialogState. A subclass supplies
 * setDialogState and the binding pass. This class returns false from every setVariable and
 * onFieldChange call, so the listener can be changed only through setDialogState, and no
 * observable field triggers a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.dialog.MeditationCompleteDialog;

public abstract class LayoutDialogMeditationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView confirmButton;

  @Bindable
  protected MeditationCompleteDialog.OkClickListener dialogState;

  /**
   * Four views are passed in, but only confirmButton is stored; the other three are not kept in
   * any field.
   */
  protected LayoutDialogMeditationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView cancelButton, AppCompatImageView coverImage, AppCompatTextView titleText,
      SuperTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setDialogState(@Nullable MeditationCompleteDialog.OkClickListener dialogState);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

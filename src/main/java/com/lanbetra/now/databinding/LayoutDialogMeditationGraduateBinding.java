/*
 * Declares the view holder for a graduation dialog layout. It keeps confirmButton and cancelButton
 * and holds a bindable ClickHandler in model. The constructor takes five views but stores only
 * those two buttons. setModel and the binding pass are left to a subclass.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutDialogMeditationGraduateBinding extends ViewDataBinding {
  @Bindable
  protected com.lanbetra.now.view.dialog.MeditationGraduateDialog.ClickHandler model;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final SuperTextView cancelButton;

  protected LayoutDialogMeditationGraduateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dropName, AppCompatTextView titleText, AppCompatTextView messageText,
      SuperTextView confirmButton, SuperTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setModel(
      @Nullable com.lanbetra.now.view.dialog.MeditationGraduateDialog.ClickHandler model);
}

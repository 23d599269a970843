/*
 * Holds the views of a good-comment dialog and one bindable GoodCommentInfo value whose setter is
 * abstract, leaving the binding logic to a concrete subclass. The generic setVariable and
 * onFieldChange hooks answer false for every input.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.dialog.GoodCommentV2Dialog;

public abstract class DialogGoodCommentV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SuperTextView submitButton;

  @NonNull
  public final AppCompatImageView emojiIcon;

  /**
   * Null until setDialogInfo runs in a concrete subclass.
   */
  @Bindable
  protected GoodCommentV2Dialog.GoodCommentInfo mDialogInfo;

  /**
   * The constraintLayout and lineView views are received but not stored, so only four views are
   * exposed.
   */
  protected DialogGoodCommentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView closeIcon, TextView titleText,
      SuperTextView submitButton, AppCompatImageView emojiIcon, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.emojiIcon = emojiIcon;
  }

  public abstract void setDialogInfo(@Nullable GoodCommentV2Dialog.GoodCommentInfo dialogInfo);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

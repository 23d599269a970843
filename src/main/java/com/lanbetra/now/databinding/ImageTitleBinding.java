package com.lanbetra.now.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;

/**
 * Base binding of ConfirmDialogBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glVt05;

  @NonNull
  public final SuperTextView stvBtnNo;

  @NonNull
  public final SuperTextView stvBtnYes;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glVt05,
      SuperTextView stvBtnNo,
      SuperTextView stvBtnYes,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVt05 = glVt05;
    this.stvBtnNo = stvBtnNo;
    this.stvBtnYes = stvBtnYes;
    this.tvTitle = tvTitle;
  }

  // ConfirmDialogBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

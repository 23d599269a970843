/*
 * Base data binding for a reminder card that holds three image views and three text views handed
 * in by a subclass. It has no bindable variables, so setVariable and onFieldChange report nothing
 * as handled.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;

/**
 * Base binding of ReminderCardBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class ReminderCardBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SuperTextView tvComment;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored one to one in parameter order. The three ImageView parameters share a
   * type, so a subclass that swaps close, icon and background would still compile and bind the
   * wrong views.
   */
  protected ReminderCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivIcon,
      ImageView ivTopBg,
      SuperTextView tvComment,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivTopBg = ivTopBg;
    this.tvComment = tvComment;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  // ReminderCardBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

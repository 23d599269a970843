/*
 * Declares the clickable views and the ButtonClickListener variable for a challenge join layout.
 * The Impl subclass attaches click callbacks with ids 1 and 2 to stvAction and tvTitle on each
 * full-rebind pass. Each click reads mItem at that moment and does nothing if mItem is null.
 * Because of this, setItem swaps the handler without reattaching any listener.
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
import com.lanbetra.now.activity.memberchallenge.JoinChallengeDialog;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for a challenge item. The bindable variable is a
 * JoinChallengeDialog.ButtonClickListener, set through setItem, rather than a data object.
 */
public abstract class LayoutViewMemberChallengeJoinDialogBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvAction;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected JoinChallengeDialog.ButtonClickListener mItem;

  /**
   * btnClose, ivBg and tvExtra are accepted but never stored, so only stvAction, tvSubtitle and
   * tvTitle are reachable as fields.
   */
  protected LayoutViewMemberChallengeJoinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, RoundedImageView ivBg, SuperTextView stvAction,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle, AppCompatTextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvAction = stvAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted.
   */
  public abstract void setItem(@Nullable JoinChallengeDialog.ButtonClickListener item);

  @Nullable
  public JoinChallengeDialog.ButtonClickListener getItem() {
    return mItem;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, so the item can only be supplied through setItem.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

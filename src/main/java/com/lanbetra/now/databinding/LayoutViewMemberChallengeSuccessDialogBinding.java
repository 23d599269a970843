/*
 * Declares the typed views and the click-handler variable of the member challenge success dialog
 * layout. A concrete subclass supplies the views from the inflated layout and tracks changes. The
 * four views are fixed once the object is built, and the handler is the only bindable state.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.memberchallenge.MemberChallengeSuccessDialog;

public abstract class LayoutViewMemberChallengeSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final SuperTextView topButton;

  @NonNull
  public final SuperTextView bottomButton;

  /**
   * The subclass reads this field only when a click happens, not when listeners are attached. A
   * new handler therefore takes effect on the next click, and null makes clicks do nothing.
   */
  @Bindable
  protected MemberChallengeSuccessDialog.ClickHandler memberChallenge;

  protected LayoutViewMemberChallengeSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView leftImage, AppCompatImageView rightImage,
      SuperTextView topButton, SuperTextView bottomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topButton = topButton;
    this.bottomButton = bottomButton;
  }

  public abstract void setMemberChallenge(
      @Nullable MemberChallengeSuccessDialog.ClickHandler memberChallenge);

  /**
   * Returns false for every variable id, so no id is accepted here and the handler has to be set
   * through setMemberChallenge.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

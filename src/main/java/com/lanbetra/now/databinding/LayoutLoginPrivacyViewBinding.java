/*
 * Declares the data-binding base for the login privacy row, where the checkbox, its text and the
 * root layout reach the fields only through the protected constructor. The checkbox and its text
 * are each exposed under two field names that hold the same view. No variables or observable
 * fields are handled, so both overrides return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.PrivacyAgreementView;

/**
 * Abstract holder for the privacy checkbox, its text and the root layout. A subclass passes its
 * slot count through _localFieldCount.
 */
public abstract class LayoutLoginPrivacyViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox privacyCheck;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as privacyCheck, so state set through either field is seen through both.
   */
  @NonNull
  public final CheckBox idLoginAgreementCheckbox;

  @NonNull
  public final TextView idLoginAgreementToast;

  protected LayoutLoginPrivacyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrivacyAgreementView clickHandler, CheckBox privacyCheck, TextView privacyText,
      View statusBar, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyCheck = privacyCheck;
    this.privacyText = privacyText;
    this.rootLayout = rootLayout;
    this.idLoginAgreementCheckbox = privacyCheck;
    this.idLoginAgreementToast = privacyText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Declares a data-binding holder for a layout used with PhoneLoginActivity: public final
 * references to its widgets, two included sub-layout bindings, and a bindable click handler. A
 * subclass finds the views in the inflated tree, passes them to the constructor, and implements
 * setHandler. This class stores the references and registers both included bindings as children of
 * this one.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.user.PhoneLoginActivity;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText idInputPhoneEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final AppCompatImageView eyeIcon;

  /**
   * Binding of an included layout, not a plain view. It is registered as contained in the
   * constructor, so it is rebound and invalidated together with this binding.
   */
  @NonNull
  public final LayoutLoginPrivacyViewBinding idLoginPrivacyView;

  @NonNull
  public final SuperTextView sendButton;

  @NonNull
  public final LayoutLoginThirdViewBinding codeInputBinding;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AppCompatTextView tvContactCustomerService;

  /**
   * Read by the subclass whenever a click arrives. It is null until setHandler assigns it.
   */
  @Bindable
  protected PhoneLoginActivity.ClickHandler handler;

  /**
   * Parameter names differ from the fields they fill: phoneInput becomes idInputPhoneEdit,
   * phoneInputBinding becomes idLoginPrivacyView, and agreementText becomes
   * tvContactCustomerService. Views are matched only by position, so the subclass must pass them
   * in exactly this order.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline bottomGuideline, TextView hintText, EditText phoneInput,
      ImageView clearIcon, AppCompatImageView eyeIcon, LayoutLoginPrivacyViewBinding phoneInputBinding,
      SuperTextView sendButton, RelativeLayout sendLayout, TextView hintSubtext,
      LayoutLoginThirdViewBinding codeInputBinding, TextView errorText, LinearLayout agreementLayout,
      AppCompatTextView agreementText, AppCompatTextView agreementCheckbox,
      AppCompatTextView oneButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.idInputPhoneEdit = phoneInput;
    this.clearIcon = clearIcon;
    this.eyeIcon = eyeIcon;
    this.idLoginPrivacyView = phoneInputBinding;
    // Called after the field is assigned, so the child's rebind requests go through this binding.
    setContainedBinding(this.idLoginPrivacyView);
    this.sendButton = sendButton;
    this.codeInputBinding = codeInputBinding;
    setContainedBinding(this.codeInputBinding);
    this.errorText = errorText;
    this.agreementLayout = agreementLayout;
    this.tvContactCustomerService = agreementText;
  }

  /**
   * Abstract because only the subclass knows which dirty bit and rebind request go with a handler
   * change.
   */
  public abstract void setHandler(@Nullable PhoneLoginActivity.ClickHandler handler);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

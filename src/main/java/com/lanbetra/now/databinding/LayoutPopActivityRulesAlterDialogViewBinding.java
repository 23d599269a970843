/*
 * Exposes the activity rules dialog's two guidelines, its icon and its title view as final fields.
 * Instances come from the static inflate and bind methods, which pass this layout's resource id
 * and the default binding component to ViewDataBinding. The subclass maps the views and calls the
 * constructor. With no variables or observed fields, setVariable and onFieldChange return false.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.R;

/**
 * Base binding of LayoutPopActivityRulesAlterDialogViewBindingImpl for the layout_pop_activity_rules_alter_dialog_view layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutPopActivityRulesAlterDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glHr084;

  @NonNull
  public final Guideline glHr44;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The two Guideline arguments share a type and are told apart only by position, so keep this
   * order.
   */
  protected LayoutPopActivityRulesAlterDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHr084,
      Guideline glHr44,
      AppCompatImageView icon,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHr084 = glHr084;
    this.glHr44 = glHr44;
    this.icon = icon;
    this.titleView = titleView;
  }

  // LayoutPopActivityRulesAlterDialogViewBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returning false signals that the variable id was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so no change triggers a rebind.
    return false;
  }

  @NonNull
  public static LayoutPopActivityRulesAlterDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutPopActivityRulesAlterDialogViewBinding>inflateInternal(inflater, R.layout.layout_pop_activity_rules_alter_dialog_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPopActivityRulesAlterDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays detached until a caller adds it.
    return ViewDataBinding.<LayoutPopActivityRulesAlterDialogViewBinding>inflateInternal(inflater, R.layout.layout_pop_activity_rules_alter_dialog_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPopActivityRulesAlterDialogViewBinding bind(@NonNull View view) {
    // The inherited bind returns the general binding type, and this cast narrows it to this class.
    return (LayoutPopActivityRulesAlterDialogViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pop_activity_rules_alter_dialog_view);
  }
}

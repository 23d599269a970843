/*
 * Base binding for layout_view_personal_tailor_tag that holds a text view and a SuperTextView
 * button, both handed in by a subclass constructor. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component and return this abstract type. Because
 * setVariable always returns false, no layout variable can be set through it.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

/**
 * Base binding of LayoutViewPersonalTailorTagBindingImpl for the layout_view_personal_tailor_tag layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutViewPersonalTailorTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final SuperTextView button;

  /**
   * The views arrive already cast from the subclass's mapped slots, and the final fields fix them
   * for the binding's lifetime.
   */
  protected LayoutViewPersonalTailorTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView,
      SuperTextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.button = button;
  }

  // LayoutViewPersonalTailorTagBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /**
   * Returning false means no observed field change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutViewPersonalTailorTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutViewPersonalTailorTagBinding>inflateInternal(inflater, R.layout.layout_view_personal_tailor_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewPersonalTailorTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<LayoutViewPersonalTailorTagBinding>inflateInternal(inflater, R.layout.layout_view_personal_tailor_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from layout_view_personal_tailor_tag.
   */
  public static LayoutViewPersonalTailorTagBinding bind(@NonNull View view) {
    return (LayoutViewPersonalTailorTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_view_personal_tailor_tag);
  }
}

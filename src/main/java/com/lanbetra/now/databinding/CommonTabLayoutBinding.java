/*
 * Wraps the common_tab_layout layout, whose only bound child is a SlidingTabLayout. Two inflate
 * overloads and a bind method return the registered implementation, cast to this type. That
 * implementation keeps a dirty flag and only clears it in executeBindings, since there are no
 * variables to bind.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.R;

/**
 * Base binding of CommonTabLayoutBindingImpl for the common_tab_layout layout (written in the generated style; the subclass supplies the views).
 */
public abstract class CommonTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout commonTabLayout;

  /**
   * The implementation passes 0 observed fields and the tab layout found in binding slot 1.
   */
  protected CommonTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout commonTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
  }

  // CommonTabLayoutBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static CommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CommonTabLayoutBinding>inflateInternal(inflater, R.layout.common_tab_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root carries no layout params from a
    // parent.
    return ViewDataBinding.<CommonTabLayoutBinding>inflateInternal(inflater, R.layout.common_tab_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommonTabLayoutBinding bind(@NonNull View view) {
    // view should be the root of a common_tab_layout inflation. The cast assumes the library
    // returns this type for that layout id.
    return (CommonTabLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_tab_layout);
  }
}

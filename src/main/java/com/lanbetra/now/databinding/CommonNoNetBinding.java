/*
 * Gives typed access to the three views of the common_no_net layout: an image, a message text and
 * the tvRefresh SuperTextView. Callers get a binding either by inflating that layout or by
 * wrapping a view that is already inflated. Both routes go through the data binding library with
 * the default component and return the result cast to this type. There are no variables, so
 * setVariable and onFieldChange both answer false.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

/**
 * Base binding of CommonNoNetBindingImpl for the common_no_net layout (written in the generated style; the subclass supplies the views).
 */
public abstract class CommonNoNetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final SuperTextView tvRefresh;

  /**
   * The implementation passes 0 for _localFieldCount because this layout observes no fields. It
   * fills the three views from binding slots 1 to 3.
   */
  protected CommonNoNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoNet,
      TextView tvNoNet,
      SuperTextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoNet = ivNoNet;
    this.tvNoNet = tvNoNet;
    this.tvRefresh = tvRefresh;
  }

  // CommonNoNetBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static CommonNoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. attachToRoot then decides whether the inflated view
    // is also added to root.
    return ViewDataBinding.<CommonNoNetBinding>inflateInternal(inflater, R.layout.common_no_net, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommonNoNetBinding>inflateInternal(inflater, R.layout.common_no_net, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommonNoNetBinding bind(@NonNull View view) {
    return (CommonNoNetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_no_net);
  }
}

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
 * Base binding of NoNetBindingImpl for the common_no_net layout (written in the generated style; the subclass supplies the views).
 */
public abstract class SuperTextBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final SuperTextView tvRefresh;

  protected SuperTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoNet,
      TextView tvNoNet,
      SuperTextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoNet = ivNoNet;
    this.tvNoNet = tvNoNet;
    this.tvRefresh = tvRefresh;
  }

  // NoNetBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static SuperTextBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SuperTextBaseBinding2>inflateInternal(inflater, R.layout.common_no_net, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuperTextBaseBinding2 inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SuperTextBaseBinding2>inflateInternal(inflater, R.layout.common_no_net, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SuperTextBaseBinding2 bind(@NonNull View view) {
    return (SuperTextBaseBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_no_net);
  }
}

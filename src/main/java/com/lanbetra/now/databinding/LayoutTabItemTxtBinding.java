/*
 * Base binding for layout_tab_item_txt, which exposes one text view and binds no variables. The
 * static inflate and bind methods go through the data-binding library with its default component,
 * and the library creates the concrete subclass for this layout id. That subclass passes the text
 * view to the protected constructor.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.R;

/**
 * Base binding of LayoutTabItemTxtBindingImpl for the layout_tab_item_txt layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutTabItemTxtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabItemTxt;

  protected LayoutTabItemTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabItemTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItemTxt = tabItemTxt;
  }

  // LayoutTabItemTxtBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutTabItemTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attachToRoot on to the inflater. A non-null parent supplies the root's
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<LayoutTabItemTxtBinding>inflateInternal(inflater, R.layout.layout_tab_item_txt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTabItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view is returned
    // unattached.
    return ViewDataBinding.<LayoutTabItemTxtBinding>inflateInternal(inflater, R.layout.layout_tab_item_txt, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTabItemTxtBinding bind(@NonNull View view) {
    // The layout id decides which binding class is built for an already-inflated view. The result
    // is cast to this base type.
    return (LayoutTabItemTxtBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_tab_item_txt);
  }
}

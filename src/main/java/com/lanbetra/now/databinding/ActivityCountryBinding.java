/*
 * Abstract binding that exposes a TextView, a ListView, a SideBar and the included title bar.
 * setVariable and onFieldChange both return false, so no data variable or observable field is
 * bound here. The subclass supplies the views through the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.area.tools.SideBar;

public abstract class ActivityCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  protected ActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ListView listView, SideBar sideBar, LayoutCommonTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.listView = listView;
    this.sideBar = sideBar;
    this.titleBar = titleBar;
    // Nests the title bar so that its rebind requests are routed through this binding.
    setContainedBinding(titleBar);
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

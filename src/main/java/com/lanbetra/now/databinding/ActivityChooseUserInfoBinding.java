/*
 * Abstract binding for a layout with an edit text, a RecyclerView and the included title bar, plus
 * one bindable boolean, editable. The subclass supplies the views and implements setEditable,
 * which stores the flag and schedules the switch between showing the edit text and showing the
 * list. getEditable only returns the stored value.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputView;

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView listView;

  @Bindable
  protected boolean editable;

  protected ActivityChooseUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputView, LayoutCommonTitleBinding titleBar, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.listView = listView;
  }

  public abstract void setEditable(boolean editable);

  public boolean getEditable() {
    return editable;
  }
}

/*
 * Declares the binding for the breath background picker dialog layout. It exposes the title text
 * view, the list view and one bindable listener, and a concrete subclass supplies setBgSelection
 * and the rebinding that setter triggers.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.activity.breath.BottomBreathBgSelectDialog;

public abstract class LayoutViewBreathBgSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BottomBreathBgSelectDialog.ConfirmClickListener mBgSelection;

  /**
   * Only recyclerView and titleView are stored; the subtitle view passed in is kept in no field,
   * so it cannot be reached through this binding.
   */
  protected LayoutViewBreathBgSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setBgSelection(@Nullable BottomBreathBgSelectDialog.ConfirmClickListener bgSelection);
}

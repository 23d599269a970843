/*
 * Abstract base for the breath pattern dialog binding. It stores the recycler view and the confirm
 * button, and holds the click handler that getHandler returns. Subclasses write the handler
 * through setHandler. setVariable refuses every id, so a direct setHandler call is the only way
 * in.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.breath.BottomBreathPatternDialog;

/**
 * Exposes the recycler view and the confirm button. titleBreath is accepted but not stored.
 */
public abstract class LayoutViewBreathPatternDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView button;

  /**
   * Kept protected so a subclass's setHandler can assign it. It may be null until set.
   */
  @Bindable
  protected BottomBreathPatternDialog.ConfirmClickListener mHandler;
  public BottomBreathPatternDialog.ConfirmClickListener getHandler() { return mHandler; }

  /**
   * Subclasses must pass the views in parameter order: recyclerView, button, then titleBreath.
   */
  protected LayoutViewBreathPatternDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SuperTextView button,
      AppCompatTextView titleBreath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.button = button;
  }

  /**
   * Declared abstract so callers can set the handler without knowing the concrete binding class.
   */
  public abstract void setHandler(@Nullable BottomBreathPatternDialog.ConfirmClickListener handler);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are tracked, so every change report returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

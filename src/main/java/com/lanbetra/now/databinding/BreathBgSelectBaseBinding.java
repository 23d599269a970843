/*
 * Holds the views of a panel with a RecyclerView and two AppCompatTextViews, plus one bindable
 * ConfirmClickListener slot from BottomBreathBgSelectDialog. A subclass fills that slot through
 * setBgSelection. The constructor stores the views once, while the listener can be replaced later.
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

/**
 * Base binding of BreathBgSelectItemBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class BreathBgSelectBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView notifyPropertyChange;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so that setBgSelection in the subclass can store it. It may be null, since the
   * setter accepts null.
   */
  @Bindable
  protected BottomBreathBgSelectDialog.ConfirmClickListener bgSelection;

  protected BreathBgSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      AppCompatTextView notifyPropertyChange,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.notifyPropertyChange = notifyPropertyChange;
    this.tvTitle = tvTitle;
  }

  public abstract void setBgSelection(@Nullable BottomBreathBgSelectDialog.ConfirmClickListener listener);

  // BreathBgSelectItemBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for every id, so code that sets variables by id gets no effect from this
    // class. The listener is set through setBgSelection instead.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

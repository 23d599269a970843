/*
 * Base data binding for a subscription screen that holds seven views passed in by a subclass,
 * among them a BetterGesturesRecyclerView, a pay button, price and title texts and a toolbar. It
 * declares no bindable variables, so setVariable and onFieldChange report nothing as handled.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;

/**
 * Base binding of SubscribeLayoutBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class SubscribeLayoutBindingBase extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class in the layout can fill this slot.
   */
  @NonNull
  public final View line;

  @NonNull
  public final BetterGesturesRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout subscribeLayoutView;

  @NonNull
  public final SuperTextView subscribePayVip;

  @NonNull
  public final TextView subscribePriceTxt;

  @NonNull
  public final TextView subscribeTitleTxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored in parameter order. subscribePriceTxt and subscribeTitleTxt share a type, so
   * swapping them in a subclass would compile and show the texts in the wrong places.
   */
  protected SubscribeLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View line,
      BetterGesturesRecyclerView recyclerView,
      ConstraintLayout subscribeLayoutView,
      SuperTextView subscribePayVip,
      TextView subscribePriceTxt,
      TextView subscribeTitleTxt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerView = recyclerView;
    this.subscribeLayoutView = subscribeLayoutView;
    this.subscribePayVip = subscribePayVip;
    this.subscribePriceTxt = subscribePriceTxt;
    this.subscribeTitleTxt = subscribeTitleTxt;
    this.toolbar = toolbar;
  }

  // SubscribeLayoutBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of DialogListBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class DialogListBase extends ViewDataBinding {
  @NonNull
  public final TextView closeTxt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTxt;

  protected DialogListBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTxt,
      RecyclerView recycler,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTxt = closeTxt;
    this.recycler = recycler;
    this.titleTxt = titleTxt;
  }

  // DialogListBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

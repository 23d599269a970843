package com.lanbetra.now.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.adapter.itemview.CreateMeditationItemView;

/**
 * Base binding of CreateMeditationItemBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class AbstractCreateMeditationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @Bindable
  protected CreateMeditationItemView.ButtonClickHandler item;

  protected AbstractCreateMeditationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setItem(@Nullable CreateMeditationItemView.ButtonClickHandler Item);

  // CreateMeditationItemBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Base binding for the wake-up time dialog, which keeps handles to three views that a subclass
 * passes in after mapping. The layout declares no variables, so setVariable rejects every id and
 * onFieldChange reports no change. Subclasses only need to map the views and manage their own
 * dirty flags.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.numberpicker.NumberPicker;

/**
 * Exposes the close icon, the number picker and the confirm button. guideline and titleText are
 * accepted but not stored.
 */
public abstract class LayoutViewSetTheWakeUpTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final SuperTextView confirmButton;

  protected LayoutViewSetTheWakeUpTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView closeIcon, NumberPicker numberPicker,
      SuperTextView confirmButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.numberPicker = numberPicker;
    this.confirmButton = confirmButton;
  }

  /**
   * Returns false for any variable id, so passing a value through this path leaves the binding
   * unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Always false, so no observed field marks this binding for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

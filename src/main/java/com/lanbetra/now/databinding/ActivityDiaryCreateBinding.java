/*
 * Holds final references to an edit text and to the binding of an included title layout, both set
 * once by the subclass constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiaryCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final LayoutCommonTitleBinding included;

  protected ActivityDiaryCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText contentEdit, LayoutCommonTitleBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.included = included;
    // Registers the included binding as a child, so the field must already be assigned above.
    setContainedBinding(this.included);
  }
}

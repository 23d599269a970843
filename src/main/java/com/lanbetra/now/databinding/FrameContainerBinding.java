/*
 * Exposes a layout whose included common-title layout is kept as its own LayoutCommonTitleBinding
 * rather than as a plain view.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding content;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutCommonTitleBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    // Registering the included binding routes its rebind requests through this parent binding, so
    // both are rebound together.
    setContainedBinding(this.content);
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

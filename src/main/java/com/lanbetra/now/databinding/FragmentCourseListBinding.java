/*
 * Abstract base binding for a screen with an ad view above a course list. It stores the two views
 * the subclass passes in and accepts no variables.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.view.custom.AdCenterView;

/**
 * Base type for a list shown with an ad view. It holds only the two views.
 */
public abstract class FragmentCourseListBinding extends ViewDataBinding {
  @NonNull
  public final AdCenterView adCenterView;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdCenterView adCenterView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCenterView = adCenterView;
    this.recyclerView = recyclerView;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused because the layout declares none, and the implementation does
    // not override this.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}

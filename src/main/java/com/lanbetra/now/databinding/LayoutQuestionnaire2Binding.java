/*
 * Base binding that keeps five view references, a SuperTextView, two TextViews, a RecyclerView and
 * an ImageView, each handed in by a subclass constructor and exposed as a final public field.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

/**
 * Holds the views of a title bar placed above a list. Subclasses supply the views and the binding
 * logic, so this class only keeps references.
 */
public abstract class LayoutQuestionnaire2Binding extends ViewDataBinding {
  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconView;

  protected LayoutQuestionnaire2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView superTextView, TextView titleView, TextView subtitleView,
      RecyclerView recyclerView, ImageView iconView) {
    // The superclass gets the component, root and local field count, and the five views are then
    // stored exactly as passed, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.superTextView = superTextView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
  }

  /**
   * Returning false tells callers that no variable id is accepted.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observed field is tracked, so no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Abstract base for a section with a RecyclerView, a SuperTextView action and a subtitle, holding
 * only those view references. LayoutViewRtqPlanGenerationDialogOneBindingImpl maps them by id and
 * passes them in. It has no variables, so setVariable and onFieldChange both return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

/**
 * Base for section layouts with a list, an action text and a subtitle. Subclasses pass the views
 * in the constructor's order: list, action, subtitle.
 */
public abstract class LayoutViewRtqPlanGenerationDialogOneBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView actionText;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final AppCompatTextView subtitleText;
  
  /**
   * paramObject, paramView and paramInt go unchanged to ViewDataBinding as binding component, root
   * and observed-field count; the subclass passes 0.
   */
  protected LayoutViewRtqPlanGenerationDialogOneBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, SuperTextView paramSuperTextView, AppCompatTextView paramAppCompatTextView) {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.actionText = paramSuperTextView;
    this.subtitleText = paramAppCompatTextView;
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

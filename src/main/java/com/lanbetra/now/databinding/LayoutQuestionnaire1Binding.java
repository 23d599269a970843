/*
 * Holds the five child views of the layout_questionnaire_1 layout as final public fields and
 * offers static factories that produce a binding. The inflate overloads inflate that layout
 * through inflateInternal with the default component, and bind wraps an existing view using the
 * same default component and layout id.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

/**
 * Base binding of LayoutQuestionnaire1BindingImpl for the layout_questionnaire_1 layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutQuestionnaire1Binding extends ViewDataBinding {
  @NonNull
  public final SuperTextView headerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconView;

  /**
   * subtitleView and titleView are both TextView, so swapping these arguments would compile and
   * store the wrong views.
   */
  protected LayoutQuestionnaire1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView headerView,
      TextView subtitleView,
      TextView titleView,
      RecyclerView recyclerView,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
  }

  // LayoutQuestionnaire1BindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutQuestionnaire1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through to inflation unchanged.
    return ViewDataBinding.<LayoutQuestionnaire1Binding>inflateInternal(inflater, R.layout.layout_questionnaire_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuestionnaire1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned binding's root view still has
    // to be added to a hierarchy by the caller.
    return ViewDataBinding.<LayoutQuestionnaire1Binding>inflateInternal(inflater, R.layout.layout_questionnaire_1, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutQuestionnaire1Binding bind(@NonNull View view) {
    // The cast relies on the view coming from layout_questionnaire_1, since bind looks up the
    // binding for that layout id.
    return (LayoutQuestionnaire1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_questionnaire_1);
  }
}

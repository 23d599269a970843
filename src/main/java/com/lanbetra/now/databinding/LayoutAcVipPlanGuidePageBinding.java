/*
 * Base binding for the VIP plan guide page. It exposes the no-scroll pager, the action button and
 * a container, and holds a bindable ClickProxy that subclasses store through setPageAction. The
 * generic hooks reject every variable id and field change, so the typed setter is the only input.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.vipplan.VipPlanGuidePageActivity;
import com.lanbetra.now.view.NoScrollViewPager;

public abstract class LayoutAcVipPlanGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final LinearLayoutCompat container;

  @Bindable
  protected VipPlanGuidePageActivity.ClickProxy pageAction;

  /**
   * Views arrive as container, button, pager, which differs from the field declaration order, so
   * callers must follow this signature.
   */
  protected LayoutAcVipPlanGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, SuperTextView actionButton, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.actionButton = actionButton;
    this.container = container;
  }

  public abstract void setPageAction(@Nullable VipPlanGuidePageActivity.ClickProxy pageAction);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

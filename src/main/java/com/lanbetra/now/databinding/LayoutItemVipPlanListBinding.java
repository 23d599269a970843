/*
 * Exposes the image and button of the layout_item_vip_plan_list layout as final fields and offers
 * static inflate and bind entry points, all routed through ViewDataBinding with the default
 * binding component. A subclass hands the views in through the protected constructor. This base
 * takes no variables and watches no observable fields, so both overrides just report false.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of LayoutItemVipPlanListBindingImpl for the layout_item_vip_plan_list layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutItemVipPlanListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivImgBg;

  @NonNull
  public final SuperTextView stvBtn;

  protected LayoutItemVipPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivImgBg,
      SuperTextView stvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivImgBg = rivImgBg;
    this.stvBtn = stvBtn;
  }

  // LayoutItemVipPlanListBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /**
   * Returns false for every id, so a field-change notification never schedules a rebind of this
   * binding.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutItemVipPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemVipPlanListBinding>inflateInternal(inflater, R.layout.layout_item_vip_plan_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false, so the caller
   * must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static LayoutItemVipPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutItemVipPlanListBinding>inflateInternal(inflater, R.layout.layout_item_vip_plan_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating one, and casts the
   * generic result to this type.
   */
  public static LayoutItemVipPlanListBinding bind(@NonNull View view) {
    return (LayoutItemVipPlanListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_vip_plan_list);
  }
}

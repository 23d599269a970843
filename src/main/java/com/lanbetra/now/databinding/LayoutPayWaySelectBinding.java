/*
 * Holds the pay way selection layout's title, its two pay option layouts and their icons as final
 * fields, which the concrete subclass fills in its constructor. Callers get an instance through
 * the static inflate or bind methods. These go through ViewDataBinding with this layout's resource
 * id and the default binding component. No variables or observable fields are bound, so
 * setVariable and onFieldChange both return false.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.R;

/**
 * Base binding of LayoutPayWaySelectBindingImpl for the layout_pay_way_select layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutPayWaySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBindingTitle;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final ImageView wechatIcon;

  /**
   * Arguments are positional, and the two RelativeLayouts and the two ImageViews share types, so a
   * swap compiles without error.
   */
  protected LayoutPayWaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountBindingTitle,
      RelativeLayout alipayLayout,
      ImageView alipayIcon,
      RelativeLayout wechatLayout,
      ImageView wechatIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBindingTitle = accountBindingTitle;
    this.alipayLayout = alipayLayout;
    this.alipayIcon = alipayIcon;
    this.wechatLayout = wechatLayout;
    this.wechatIcon = wechatIcon;
  }

  // LayoutPayWaySelectBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returning false tells the caller that the variable id is not used by this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no field change needs a rebind.
    return false;
  }

  @NonNull
  public static LayoutPayWaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutPayWaySelectBinding>inflateInternal(inflater, R.layout.layout_pay_way_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPayWaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutPayWaySelectBinding>inflateInternal(inflater, R.layout.layout_pay_way_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPayWaySelectBinding bind(@NonNull View view) {
    // The inherited bind returns the general binding type, so the result is cast down to this
    // class.
    return (LayoutPayWaySelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pay_way_select);
  }
}

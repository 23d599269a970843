/*
 * Exposes the nine views of a bottom ad with a countdown: close and ad images, a divider, hour,
 * minute and second text views, two separator text views, and the LinearLayout holding the timer.
 * Static inflate and bind methods create a binding for layout_ad_bottom_view through the
 * data-binding framework with the default component, and the concrete subclass supplies the views.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.R;

/**
 * Base binding of LayoutAdBottomViewBindingImpl for the layout_ad_bottom_view layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutAdBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final AppCompatImageView adImg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView minutesSplitTxt;

  @NonNull
  public final TextView secondSplitTxt;

  @NonNull
  public final TextView hourTxt;

  @NonNull
  public final TextView minuteTxt;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * The subclass passes views in this parameter order. For example, hourTxt receives timer1_txt,
   * minuteTxt receives timer2_txt and secondTxt receives timer3_txt.
   */
  protected LayoutAdBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg,
      AppCompatImageView adImg,
      View line,
      TextView minutesSplitTxt,
      TextView secondSplitTxt,
      TextView hourTxt,
      TextView minuteTxt,
      TextView secondTxt,
      LinearLayout timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.adImg = adImg;
    this.line = line;
    this.minutesSplitTxt = minutesSplitTxt;
    this.secondSplitTxt = secondSplitTxt;
    this.hourTxt = hourTxt;
    this.minuteTxt = minuteTxt;
    this.secondTxt = secondTxt;
    this.timerLayout = timerLayout;
  }

  // LayoutAdBottomViewBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is tracked, so a field change never requests a rebind.
    return false;
  }

  /**
   * Inflates layout_ad_bottom_view with the default binding component. root and attachToRoot are
   * passed through with the same meaning they have for LayoutInflater.
   */
  @NonNull
  public static LayoutAdBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutAdBottomViewBinding>inflateInternal(inflater, R.layout.layout_ad_bottom_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutAdBottomViewBinding>inflateInternal(inflater, R.layout.layout_ad_bottom_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from layout_ad_bottom_view. The cast relies on
   * that layout id resolving to this binding class.
   */
  public static LayoutAdBottomViewBinding bind(@NonNull View view) {
    return (LayoutAdBottomViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_ad_bottom_view);
  }
}

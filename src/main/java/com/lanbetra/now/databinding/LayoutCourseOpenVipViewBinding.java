/*
 * Declares the views of the open-VIP layout and the static ways to obtain its binding. Two inflate
 * overloads create the view tree through ViewDataBinding.inflateInternal with the default binding
 * component, and bind attaches a binding to a view that already exists. Either way the library
 * chooses the concrete binding class for the layout id, and that class fills the eight public
 * fields through the protected constructor.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.R;

/**
 * Base binding of LayoutCourseOpenVipViewBindingImpl for the layout_course_open_vip_view layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutCourseOpenVipViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayPriceTxt;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subscribeNextTxt;

  @NonNull
  public final ImageView subscribePayTipImg;

  @NonNull
  public final AppCompatImageView subscribePayVip;

  @NonNull
  public final TextView subscribePriceTxt;

  @NonNull
  public final ImageView subscribeTipImg;

  protected LayoutCourseOpenVipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayPriceTxt,
      View line,
      ConstraintLayout rootLayout,
      TextView subscribeNextTxt,
      ImageView subscribePayTipImg,
      AppCompatImageView subscribePayVip,
      TextView subscribePriceTxt,
      ImageView subscribeTipImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order. Several parameters share TextView or ImageView
    // types, so swapped arguments would still compile.
    this.displayPriceTxt = displayPriceTxt;
    this.line = line;
    this.rootLayout = rootLayout;
    this.subscribeNextTxt = subscribeNextTxt;
    this.subscribePayTipImg = subscribePayTipImg;
    this.subscribePayVip = subscribePayVip;
    this.subscribePriceTxt = subscribePriceTxt;
    this.subscribeTipImg = subscribeTipImg;
  }

  // LayoutCourseOpenVipViewBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutCourseOpenVipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_course_open_vip_view into the given parent, adding it only when attachToRoot
    // is true, and returns the binding the library builds for that layout.
    return ViewDataBinding.<LayoutCourseOpenVipViewBinding>inflateInternal(inflater, R.layout.layout_course_open_vip_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCourseOpenVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached and its root layout_
    // attributes have no parent to resolve against. The caller adds it to a container.
    return ViewDataBinding.<LayoutCourseOpenVipViewBinding>inflateInternal(inflater, R.layout.layout_course_open_vip_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCourseOpenVipViewBinding bind(@NonNull View view) {
    // The view must already be the root of layout_course_open_vip_view. The cast throws
    // ClassCastException if the library returns a binding of another type.
    return (LayoutCourseOpenVipViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_course_open_vip_view);
  }
}

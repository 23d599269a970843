/*
 * Abstract binding for a timer category list item. It holds the title, cover image, time and count
 * views, plus a TimerCategory setter that subclasses implement. bind() goes through bindInternal
 * with the default DataBindingUtil component, which asks ViewDataBinding to bind the view against
 * layout_timer_category_item and casts the result to this type.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.TimerCategory;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TimerCategoryItemBinding extends LayoutTimerCategoryItemBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  protected TimerCategoryItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, RoundedImageView coverImage, TextView timeView, TextView countView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.coverImage = coverImage;
    this.timeView = timeView;
    this.countView = countView;
  }

  /**
   * The parameter is nullable, so implementations must handle a null category.
   */
  public abstract void setTimerCategory(@Nullable TimerCategory timerCategory);

  public static TimerCategoryItemBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() returns null when no default component has been set,
    // and bindInternal accepts that.
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerCategoryItemBinding bindInternal(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from layout_timer_category_item, because the returned binding is cast
    // straight to this type.
    return (TimerCategoryItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_timer_category_item);
  }

  /**
   * Data reaches this binding only through setTimerCategory, not through variable IDs.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Wraps a course-detail ad layout whose single exposed view is an AdBannerView. Both static entry
 * points bind a view that is already inflated: inflate supplies the default component, and
 * inflateWithComponent hands the view and the layout id to ViewDataBinding.bind and casts the
 * result to this type.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.AdBannerView;

public abstract class LayoutCourseDetailAdBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBanner;

  protected LayoutCourseDetailAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
  }

  public static LayoutCourseDetailAdBinding inflate(@NonNull View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseDetailAdBinding inflateWithComponent(@NonNull View root,
      @Nullable Object component) {
    // bind chooses the binding class from the layout id, which is why the result can be cast here.
    return (LayoutCourseDetailAdBinding) ViewDataBinding.bind(component, root, R.layout.layout_course_detail_ad);
  }

  /**
   * The layout has no variables, so every id is refused.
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

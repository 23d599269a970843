/*
 * Abstract binding for a screen with a tab strip above a pager, exposing both as final fields that
 * the subclass fills from mapped slots. No variables are declared, so setVariable and
 * onFieldChange return false, and rebinds come only from the subclass's invalidateAll.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.view.NoAnimationViewPager;

/**
 * Base binding that exposes only the SlidingTabLayout and the NoAnimationViewPager as fields.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoAnimationViewPager viewPager;

  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, LinearLayout container, NoAnimationViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false reports the id as unknown, since this layout has no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

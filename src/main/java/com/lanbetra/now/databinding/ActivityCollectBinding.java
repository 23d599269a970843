/*
 * Abstract binding that exposes a SlidingTabLayout, the included title bar and a
 * NoScrollViewPager. The LinearLayout passed to the constructor is not kept. Neither variables nor
 * observable fields are bound, so callers drive these views directly.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.view.NoScrollViewPager;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LayoutCommonTitleBinding includedLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, LinearLayout toolBarLayout, LayoutCommonTitleBinding includedLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.includedLayout = includedLayout;
    // Nests the included binding so that its rebind requests go through this binding.
    setContainedBinding(includedLayout);
    this.viewPager = viewPager;
  }

  /**
   * Returns false for every id, because this layout declares no settable variables.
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

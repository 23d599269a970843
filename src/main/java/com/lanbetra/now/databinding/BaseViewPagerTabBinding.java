/*
 * Exposes the four views of a tabbed pager screen: a LinearLayoutCompat container, a search image,
 * a SlidingTabLayout and a NoAnimationViewPager. Each is set once by the constructor from views
 * the subclass supplies. With no bindable variables, setVariable turns down every id and
 * onFieldChange never asks for a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.view.NoAnimationViewPager;

/**
 * Base binding of ViewPagerTabBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class BaseViewPagerTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatImageView searchImg;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoAnimationViewPager viewpager;

  /**
   * Each view argument goes into the field of the same name. All four are expected to be non-null,
   * as their annotations state.
   */
  protected BaseViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llContainer,
      AppCompatImageView searchImg,
      SlidingTabLayout tabLayout,
      NoAnimationViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.searchImg = searchImg;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  // ViewPagerTabBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

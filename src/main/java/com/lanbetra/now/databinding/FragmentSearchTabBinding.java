/*
 * Declares an abstract binding that holds a sliding tab strip, a list, a constraint Group and a
 * view pager as final fields for a subclass to fill.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentSearchTabBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Group sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ViewPager pager;

  /**
   * The parameter order must match the casts the subclass makes from its binding array.
   */
  protected FragmentSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, RecyclerView recyclerView, Group emptyGroup, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.emptyGroup = emptyGroup;
    this.pager = pager;
  }
}

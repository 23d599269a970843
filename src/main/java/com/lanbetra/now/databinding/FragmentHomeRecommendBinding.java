/*
 * Abstract data binding for a home recommendation screen that exposes seven views as public final
 * fields: an app bar, a coordinator, two lists, a back button, a pull-to-refresh container and a
 * tab strip. A subclass supplies the views, and the constructor only stores them; the class has no
 * bindable fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.view.CoordinatorLayoutFix;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayoutFix coordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BetterGesturesRecyclerView gestureList;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  protected FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayoutFix coordinator, RecyclerView recyclerView,
      BetterGesturesRecyclerView gestureList, AppCompatImageView backButton,
      SmartRefreshLayout refreshLayout, TabLayout tabs) {
    // The base constructor receives the local field count, the number of observable fields it will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.gestureList = gestureList;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
  }
}

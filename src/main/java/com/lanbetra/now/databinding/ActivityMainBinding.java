/*
 * Holds the main screen's views for a subclass that looks them up and passes them in, so this
 * class never searches the layout itself. It binds no data: both overrides below return false, so
 * nothing here updates a view after construction.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.CustomTabLayout;
import com.lanbetra.now.view.NoScrollViewPager;

/**
 * Base binding exposing a CustomTabLayout, a NoScrollViewPager, their ConstraintLayout container
 * and two plain Views, viewTop and viewBottom.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager viewPager, ConstraintLayout container, CustomTabLayout tabLayout,
      View viewTop, View viewBottom) {
    // All five views are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so any variable set on this binding is rejected and no view
    // changes.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so a change never asks for a rebind.
    return false;
  }
}

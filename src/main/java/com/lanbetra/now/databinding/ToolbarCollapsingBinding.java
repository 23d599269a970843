/*
 * Binds a collapsing-toolbar layout and keeps a reference only to its included toolbar section,
 * itself a generated binding. The constructor takes every view in the layout, from the app bar and
 * tabs to the pager and the title texts, but stores just the include and links it to this binding.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ToolbarCollapsingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommentTextIncludeBinding toolbarInclude;

  /**
   * Of all the view arguments, only toolbarInclude is kept in a field, so callers reach the other
   * views through their own lookups.
   */
  protected ToolbarCollapsingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingLayout,
      LayoutCommentTextIncludeBinding toolbarInclude, ImageView backgroundImage, TabLayout bottomTab,
      Space firstSpace, ViewPager pager, CoordinatorLayout root, RelativeLayout stickLayout,
      TextView stickSubtitle, TextView stickTitle, TextView subtitleText,
      RoundedImageView thumbnailImage, ImageView titleBack, TextView titleEndAction,
      RelativeLayout titleLayout, Toolbar toolbar, TextView toolbarBack, TextView toolbarShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // Registers this binding as the container of the include, so rebind requests raised by the
    // included binding are routed through this one rather than handled alone.
    setContainedBinding(this.toolbarInclude);
  }
}

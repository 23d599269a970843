/*
 * Gives callers typed references to the product detail screen's views, filled by
 * ActivityProductDetailsBindingImpl from the slots that mapBindings finds by id. The subclass
 * casts each slot and passes it in this constructor's parameter order. The two included bindings,
 * header and bottomBar, are registered as contained, so the subclass's executeBindings,
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach them. No variables or observable
 * fields exist here, because setVariable and onFieldChange return false for every input.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Callers reach only the views stored as fields. collapsingToolbar, emptySpace, coordinator,
 * bottomGuide, emptyLayout, loadingLayout and emptyText are accepted but not kept.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * An included binding rather than a view. The Impl takes it from slot 1.
   */
  @NonNull
  public final LayoutCommentTextIncludeBinding header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager pager;

  /**
   * Go by the slot, not the name: title receives the id_course_like_txt view at slot 20, and
   * subtitle receives the product_buy_course_jp_txt view at slot 25.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * actionButton is the product_buy_vip_jp_txt view at slot 27.
   */
  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * The Impl fills priceText from product_listen_count, timeText from product_name_txt and
   * nameText from product_sub_title_txt, so these names do not match their views.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView badge;

  /**
   * contentLayout holds the tab_rrl view at slot 15, and infoLayout holds next_track_lly.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView counterText;

  /**
   * An included binding at slot 2, which the Impl invalidates, executes and gives a lifecycle
   * owner together with header.
   */
  @NonNull
  public final LayoutCourseOpenVipViewBinding bottomBar;

  /**
   * The thirty view arguments are positional, so a subclass must keep their exact order. Two of
   * them, header and bottomBar, are included bindings.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, LayoutCommentTextIncludeBinding header,
      ImageView icon, TabLayout tabs, Space emptySpace, ViewPager pager, CoordinatorLayout coordinator,
      Guideline bottomGuide, TextView title, View divider, ConstraintLayout infoLayout,
      AppCompatTextView subtitle, SuperTextView actionButton, RelativeLayout emptyLayout,
      ConstraintLayout footerLayout, TextView priceText, TextView timeText, TextView nameText,
      RoundedImageView avatar, ImageView badge, ShimmerFrameLayout loadingLayout,
      SuperTextView emptyText, RelativeLayout contentLayout, Toolbar toolbar, TextView counterText,
      LayoutCourseOpenVipViewBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.header = header;
    // C runs for header right after it is stored, before the remaining fields are set.
    setContainedBinding(header);
    this.icon = icon;
    this.tabs = tabs;
    this.pager = pager;
    this.title = title;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.subtitle = subtitle;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.avatar = avatar;
    this.badge = badge;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.counterText = counterText;
    this.bottomBar = bottomBar;
    // bottomBar is passed to C only after every other field has been set.
    setContainedBinding(bottomBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so no variable can be set through this binding whatever id is
    // passed.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never requests a rebind from here.
    return false;
  }
}

/*
 * Binds the activity_yoga_detail layout to sixteen views and to five bindable values: a Course, a
 * next Track, a YogaModel, a tab position and a rest-play flag. The views include an app bar with
 * a collapsing toolbar, tabs with a view pager, and two bottom action texts. The constructor
 * stores the views once. The setters are abstract, so a subclass decides how and when values reach
 * the views, and the getters return the stored fields. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_yoga_detail, and bind overloads return
 * the binding for an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.yoga.YogaModel;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityYogaDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SuperTextView bottomPayTxt;

  @NonNull
  public final SuperTextView bottomStartTxt;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView courseBodyImg;

  @NonNull
  public final Space courseTitleRrl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout productDetailRll;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView productSubTitleTxt;

  @NonNull
  public final RoundedImageView productSuperImg;

  @NonNull
  public final TextView recommendOutfitTxt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabRelative;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Object variables such as this one start as null until their setter runs.
   */
  @Bindable
  protected Course mCourse;

  @Bindable
  protected Track mNextTrack;

  @Bindable
  protected YogaModel mYogaVm;

  /**
   * Primitive, so it reads 0 until setTabPosition runs; a caller of getTabPosition cannot tell an
   * unset value from tab 0.
   */
  @Bindable
  protected int mTabPosition;

  /**
   * Starts as false and, being primitive, can never be null.
   */
  @Bindable
  protected boolean mRestPlayRecord;

  /**
   * The sixteen views are assigned in parameter order; swapping two arguments of the same type,
   * such as the two SuperTextViews or the two RelativeLayouts, would still compile but store the
   * wrong view in each field.
   */
  protected ActivityYogaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, SuperTextView bottomPayTxt, SuperTextView bottomStartTxt,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView courseBodyImg,
      Space courseTitleRrl, Guideline guideline, RelativeLayout productDetailRll,
      TextView productNameTxt, TextView productSubTitleTxt, RoundedImageView productSuperImg,
      TextView recommendOutfitTxt, TabLayout tabLayout, RelativeLayout tabRelative, Toolbar toolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomPayTxt = bottomPayTxt;
    this.bottomStartTxt = bottomStartTxt;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.courseBodyImg = courseBodyImg;
    this.courseTitleRrl = courseTitleRrl;
    this.guideline = guideline;
    this.productDetailRll = productDetailRll;
    this.productNameTxt = productNameTxt;
    this.productSubTitleTxt = productSubTitleTxt;
    this.productSuperImg = productSuperImg;
    this.recommendOutfitTxt = recommendOutfitTxt;
    this.tabLayout = tabLayout;
    this.tabRelative = tabRelative;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the Course in mCourse and decides how it reaches the views.
   */
  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  public abstract void setNextTrack(@Nullable Track nextTrack);

  @Nullable
  public Track getNextTrack() {
    return mNextTrack;
  }

  public abstract void setYogaVm(@Nullable YogaModel yogaVm);

  @Nullable
  public YogaModel getYogaVm() {
    return mYogaVm;
  }

  /**
   * Takes a plain int, so any value, negative ones included, reaches the subclass without a range
   * check here.
   */
  public abstract void setTabPosition(int tabPosition);

  public int getTabPosition() {
    return mTabPosition;
  }

  /**
   * The subclass stores the flag in mRestPlayRecord.
   */
  public abstract void setRestPlayRecord(boolean restPlayRecord);

  /**
   * Returns false until setRestPlayRecord(true) is called.
   */
  public boolean getRestPlayRecord() {
    return mRestPlayRecord;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityYogaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityYogaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYogaDetailBinding>inflateInternal(inflater, R.layout.activity_yoga_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach; the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityYogaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityYogaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYogaDetailBinding>inflateInternal(inflater, R.layout.activity_yoga_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_yoga_detail, using the default component.
   */
  public static ActivityYogaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityYogaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYogaDetailBinding)bind(component, view, R.layout.activity_yoga_detail);
  }
}

/*
 * Declares the views and bindable values of a course detail screen with a collapsing app bar, tabs
 * and a ViewPager. It keeps eleven view references and five bindable values: a Course, a Track, a
 * YogaViewModel, an int progress and a boolean favorite. Their setters are abstract, so a concrete
 * subclass decides how each value reaches the views. The generic setVariable and onFieldChange
 * hooks answer false for every input.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanbetra.now.activity.yoga.YogaViewModel;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CourseDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final SuperTextView actionText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Course mCourse;

  @Bindable
  protected Track mTrack;

  @Bindable
  protected YogaViewModel mYogaInfo;

  /**
   * These fields hold Java defaults until set: progress 0 and favorite false, while the object
   * values start as null.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected boolean mFavorite;

  /**
   * The collapsing toolbar, space, guideline, header and textIcon views are received but not
   * stored, so this class offers no field for them.
   */
  protected CourseDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView coverImage, SuperTextView actionText,
      CollapsingToolbarLayout collapsingToolbar, ImageView backImage, Space space,
      Guideline guideline, RelativeLayout header, TextView titleText, TextView subtitleText,
      RoundedImageView avatar, TextView textIcon, TabLayout tabLayout, RelativeLayout headerLayout,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coverImage = coverImage;
    this.actionText = actionText;
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatar = avatar;
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setCourse(@Nullable Course course);

  public abstract void setTrack(@Nullable Track track);

  public abstract void setYogaInfo(@Nullable YogaViewModel yogaInfo);

  public abstract void setProgress(int progress);

  public abstract void setFavorite(boolean favorite);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

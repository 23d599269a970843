package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbetra.now.activity.practice.PracticeDataActivity;
import com.lanbetra.now.activity.practice.PracticeLogViewModel;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.view.custom.AdCenterView;

/**
 * Base type for the practice data screen: a collapsing header, a calendar list, totals, an ad view
 * and an included header.
 */
public abstract class PracticeDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AdCenterView adCenterView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView nextMonthIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView streakText;

  @NonNull
  public final LinearContainerBinding2 includedHeader;

  /**
   * Current user shown in the header. It may be null.
   */
  @Bindable
  protected User mUser;

  /**
   * Text bound through setDisplayText. It may be null.
   */
  @Bindable
  protected String mDisplayText;

  /**
   * View model read by the concrete binding for the practice log values.
   */
  @Bindable
  protected PracticeLogViewModel mPracticeLog;

  /**
   * Click handler for this screen, set through setPracticeData.
   */
  @Bindable
  protected PracticeDataActivity.ClickHandler mPracticeData;

  /**
   * Several arguments are accepted but not stored: collapsingToolbar, both guidelines, textView17,
   * dataTitle, dataSpace, dataHeader and view3. Subclasses must still pass them in this exact
   * order.
   */
  protected PracticeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Guideline divider,
      Guideline divider2, AppCompatImageView backIcon, ImageView shareIcon, TextView titleText,
      ImageView avatarImage, LinearLayout contentLayout, RecyclerView recyclerView,
      AdCenterView adCenterView, NestedScrollView scrollView, ConstraintLayout headerLayout,
      RecyclerView calendarRecycler, TextView textView17, TextView monthText, ImageView nextMonthIcon,
      Toolbar toolbar, TextView durationText, TextView countText, TextView streakText,
      TextView dataTitle, ConstraintLayout dataSpace, TextView dataHeader,
      LinearContainerBinding2 includedHeader, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.adCenterView = adCenterView;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.calendarRecycler = calendarRecycler;
    this.monthText = monthText;
    this.nextMonthIcon = nextMonthIcon;
    this.toolbar = toolbar;
    this.durationText = durationText;
    this.countText = countText;
    this.streakText = streakText;
    this.includedHeader = includedHeader;
    // Registers the included header binding so its pending bindings run together with this one.
    setContainedBinding(includedHeader);
  }

  /**
   * Implemented by the concrete binding. Every setter takes null.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setDisplayText(@Nullable String displayText);

  public abstract void setPracticeLog(@Nullable PracticeLogViewModel practiceLog);

  public abstract void setPracticeData(@Nullable PracticeDataActivity.ClickHandler practiceData);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Declares a data-binding holder for a layout used with PracticeDataActivity. It holds public
 * final references to the app bar, the previous/next month views, the calendar and log lists, the
 * empty view, the ad view, the statistic text views and an included week-day title binding. It
 * also has four bindable variables: a User, a display string, a PracticeLogViewModel and a click
 * handler. A subclass implements their setters; plain getters read them back. The constructor
 * stores the mapped views and registers the included header as a contained child binding.
 */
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

public abstract class ActivityPracticeDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView deleteGuideView;

  @NonNull
  public final ImageView previousMonthView;

  @NonNull
  public final TextView displayTextView;

  @NonNull
  public final ImageView nextMonthView;

  @NonNull
  public final LinearLayout backTopView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final AdCenterView adView;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final ConstraintLayout logContainer;

  @NonNull
  public final RecyclerView logRecyclerView;

  @NonNull
  public final TextView shareView;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView practiceMinuteView;

  @NonNull
  public final TextView practiceNumView;

  @NonNull
  public final TextView continueDayView;

  /**
   * Binding of an included layout rather than a view; it is registered as contained in the
   * constructor.
   */
  @NonNull
  public final LayoutPracticeWeekDayTitleBinding includedHeader;

  @Bindable
  protected User mUser;

  @Bindable
  protected String mDisplayText;

  @Bindable
  protected PracticeLogViewModel mPracticeLog;

  @Bindable
  protected PracticeDataActivity.ClickHandler mPracticeData;

  /**
   * The subclass must pass views in exactly this order. Parameters of the same type, such as the
   * two RecyclerViews or the many TextViews, are told apart only by position.
   */
  protected ActivityPracticeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Guideline divider,
      Guideline divider2, AppCompatImageView deleteGuideView, ImageView previousMonthView,
      TextView displayTextView, ImageView nextMonthView, LinearLayout backTopView,
      RecyclerView calendarRecyclerView, AdCenterView adView, NestedScrollView emptyView,
      ConstraintLayout logContainer, RecyclerView logRecyclerView, TextView textView17,
      TextView shareView, ImageView headerView, Toolbar toolbar, TextView practiceMinuteView,
      TextView practiceNumView, TextView continueDayView, TextView dataTitle,
      ConstraintLayout dataSpace, TextView dataHeader, LayoutPracticeWeekDayTitleBinding includedHeader,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.deleteGuideView = deleteGuideView;
    this.previousMonthView = previousMonthView;
    this.displayTextView = displayTextView;
    this.nextMonthView = nextMonthView;
    this.backTopView = backTopView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.adView = adView;
    this.emptyView = emptyView;
    this.logContainer = logContainer;
    this.logRecyclerView = logRecyclerView;
    this.shareView = shareView;
    this.headerView = headerView;
    this.toolbar = toolbar;
    this.practiceMinuteView = practiceMinuteView;
    this.practiceNumView = practiceNumView;
    this.continueDayView = continueDayView;
    this.includedHeader = includedHeader;
    // Called after the field is assigned, so the included header's rebind requests go through this
    // binding.
    setContainedBinding(includedHeader);
  }

  /**
   * Abstract: the subclass decides how each value is kept and which views it refreshes.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setDisplayText(@Nullable String displayText);

  public abstract void setPracticeLog(@Nullable PracticeLogViewModel practiceLog);

  public abstract void setPracticeData(@Nullable PracticeDataActivity.ClickHandler practiceData);

  /**
   * The getters return the protected fields directly, so each yields null until its field has been
   * assigned.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  @Nullable
  public PracticeLogViewModel getPracticeLog() {
    return mPracticeLog;
  }

  @Nullable
  public PracticeDataActivity.ClickHandler getPracticeData() {
    return mPracticeData;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Declares the view fields and two bindable variables for a sleep monitoring share layout that
 * shows a user and one day's report. The constructor receives seventeen views from the
 * implementation but keeps ten of them as public fields; the others are only passed in. setUser
 * and setReportDay are left to the implementation, which stores the value and rebinds. The getters
 * return what was last stored.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.bean.MonitoringReportDayEntity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.view.custom.SleepCourseSleepStateView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for a daily report layout showing a user alongside that day's report; both
 * variables may be null.
 */
public abstract class LayoutViewSleepMonitoringShareBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final SleepCourseSleepStateView sleepStateView;

  @NonNull
  public final AppCompatTextView sleepDurationText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView revealText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView dateText;

  @Bindable
  protected User mUser;
  /**
   * Returns the user last passed to setUser, or null if none was set.
   */
  public User getUser() { return mUser; }

  @Bindable
  protected MonitoringReportDayEntity mReportDay;
  /**
   * Returns the report last passed to setReportDay, or null until one is set.
   */
  public MonitoringReportDayEntity getReportDay() { return mReportDay; }

  /**
   * Parameter order is fixed by the generated implementation's call. Many parameters are
   * AppCompatTextView, so swapping two of them still compiles but binds the wrong views.
   */
  protected LayoutViewSleepMonitoringShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, AppCompatImageView leftIcon, AppCompatImageView levelIcon,
      JProgressView progressView, RoundedImageView scoreBg, SleepCourseSleepStateView sleepStateView,
      AppCompatTextView dateTitle, AppCompatTextView scoreTitle, AppCompatTextView tipTitle,
      AppCompatTextView sleepDurationText, AppCompatTextView scoreText, AppCompatTextView timeText,
      AppCompatTextView contentText, AppCompatTextView revealText, AppCompatTextView clickContentText,
      AppCompatTextView dateText, AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.levelIcon = levelIcon;
    this.progressView = progressView;
    this.sleepStateView = sleepStateView;
    this.sleepDurationText = sleepDurationText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.revealText = revealText;
    this.tipText = tipText;
    this.dateText = dateText;
  }

  /**
   * In the implementation this marks only the user group dirty, so the avatar, nickname and
   * completion text rebind while the report views stay as they are.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Marks only the report group dirty. With a null report, progress falls back to quality 0 and
   * the report text views get null.
   */
  public abstract void setReportDay(@Nullable MonitoringReportDayEntity reportDay);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so the two variables can only be set through their typed
    // setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

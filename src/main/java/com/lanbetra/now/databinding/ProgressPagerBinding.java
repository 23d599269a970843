package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.view.NoScrollViewPager;

/**
 * Base type for a step progress header above a pager: seven step icons, four progress bars and two
 * labels.
 */
public abstract class ProgressPagerBinding extends ViewDataBinding {
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final AppCompatImageView stepIcon1;

  @NonNull
  public final AppCompatImageView stepIcon2;

  @NonNull
  public final AppCompatImageView stepIcon3;

  @NonNull
  public final AppCompatImageView stepIcon4;

  @NonNull
  public final AppCompatImageView stepIcon5;

  @NonNull
  public final AppCompatImageView stepIcon6;

  @NonNull
  public final AppCompatImageView stepIcon7;

  @NonNull
  public final JProgressView progressView1;

  @NonNull
  public final JProgressView progressView2;

  @NonNull
  public final JProgressView progressView3;

  @NonNull
  public final JProgressView progressView4;

  @NonNull
  public final AppCompatTextView stepText1;

  @NonNull
  public final AppCompatTextView stepText2;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * divider and textView are accepted but not stored. The remaining views must arrive in this
   * order: group, icons 1 to 7, bars 1 to 4, then texts.
   */
  protected ProgressPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline divider, Group progressGroup, AppCompatImageView stepIcon1,
      AppCompatImageView stepIcon2, AppCompatImageView stepIcon3, AppCompatImageView stepIcon4,
      AppCompatImageView stepIcon5, AppCompatImageView stepIcon6, AppCompatImageView stepIcon7,
      JProgressView progressView1, JProgressView progressView2, JProgressView progressView3,
      JProgressView progressView4, AppCompatTextView textView, AppCompatTextView stepText1,
      AppCompatTextView stepText2, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    // progressGroup is kept so all grouped step views can be shown or hidden together.
    this.progressGroup = progressGroup;
    this.stepIcon1 = stepIcon1;
    this.stepIcon2 = stepIcon2;
    this.stepIcon3 = stepIcon3;
    this.stepIcon4 = stepIcon4;
    this.stepIcon5 = stepIcon5;
    this.stepIcon6 = stepIcon6;
    this.stepIcon7 = stepIcon7;
    this.progressView1 = progressView1;
    this.progressView2 = progressView2;
    this.progressView3 = progressView3;
    this.progressView4 = progressView4;
    this.stepText1 = stepText1;
    this.stepText2 = stepText2;
    this.pager = pager;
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

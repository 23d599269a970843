/*
 * Declares the abstract binding for a staged screen with progress bars, step icons and a pager.
 * The constructor receives seventeen views and keeps fifteen. In the shown subclass several field
 * names differ from the ids of the views they receive. setVariable and onFieldChange return false,
 * so nothing is bound.
 */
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
public abstract class LayoutAcExpTransformationStageBinding extends ViewDataBinding {
  @NonNull
  public final Group progressContainer;

  @NonNull
  public final AppCompatImageView iconStage1;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFullBg;

  @NonNull
  public final AppCompatImageView imgHalfBg;

  @NonNull
  public final AppCompatImageView iconStage2;

  @NonNull
  public final AppCompatImageView iconStage4;

  @NonNull
  public final AppCompatImageView iconStage3;

  @NonNull
  public final JProgressView jpvStage1;

  @NonNull
  public final JProgressView jpvStage2;

  @NonNull
  public final JProgressView jpvStage4;

  @NonNull
  public final JProgressView jpvStage3;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * divider and textView are accepted but not stored. The remaining views must arrive in this
   * order: group, icons 1 to 7, bars 1 to 4, then texts.
   */
  protected LayoutAcExpTransformationStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline divider, Group progressGroup, AppCompatImageView stepIcon1,
      AppCompatImageView stepIcon2, AppCompatImageView stepIcon3, AppCompatImageView stepIcon4,
      AppCompatImageView stepIcon5, AppCompatImageView stepIcon6, AppCompatImageView stepIcon7,
      JProgressView progressView1, JProgressView progressView2, JProgressView progressView3,
      JProgressView progressView4, AppCompatTextView textView, AppCompatTextView stepText1,
      AppCompatTextView stepText2, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    // progressGroup is kept so all grouped step views can be shown or hidden together.
    this.progressContainer = progressGroup;
    // In the shown subclass stepIcon1 is the img view (slot 9). Icons 2 to 4 are imgBack,
    // imgFullBg and imgHalfBg, so those three fields match their ids.
    this.iconStage1 = stepIcon1;
    this.imgBack = stepIcon2;
    this.imgFullBg = stepIcon3;
    this.imgHalfBg = stepIcon4;
    // iconStage2, iconStage4 and iconStage3 receive imgOne, imgThree and imgTwo in that order. So
    // iconStage4 holds imgThree and iconStage3 holds imgTwo.
    this.iconStage2 = stepIcon5;
    this.iconStage4 = stepIcon6;
    this.iconStage3 = stepIcon7;
    // The bars follow the same pattern. jpvStage1 and jpvStage2 get jpvProgress and
    // jpvProgressOne, jpvStage4 gets jpvProgressThree and jpvStage3 gets jpvProgressTwo.
    this.jpvStage1 = progressView1;
    this.jpvStage2 = progressView2;
    this.jpvStage4 = progressView3;
    this.jpvStage3 = progressView4;
    // tvGroup holds the tvContent view. The tvBtnSkip text, passed as textView, is dropped.
    this.tvGroup = stepText1;
    this.tvTitle = stepText2;
    this.pager = pager;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, since no variable exists to hold state.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a change never triggers a rebind.
    return false;
  }
}

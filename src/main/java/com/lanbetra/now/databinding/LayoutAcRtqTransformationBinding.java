/*
 * Stores eleven views that a subclass passes in, among them a progress group, four progress bars
 * and a pager. None of them is bound to a variable. setVariable and onFieldChange always return
 * false, so no variable is accepted by id and no field change causes a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.view.NoScrollViewPager;

/**
 * Base type for a shorter step header: two icons, four progress bars and three labels above a
 * pager.
 */
public abstract class LayoutAcRtqTransformationBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so a visibility change on it applies to every view it
   * references.
   */
  @NonNull
  public final Group layoutProgress;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final JProgressView progressStageOne;

  @NonNull
  public final JProgressView progressStageFour;

  @NonNull
  public final JProgressView progressStageThree;

  @NonNull
  public final JProgressView progressStageTwo;

  @NonNull
  public final AppCompatTextView tvBtnSkip;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * Every argument is stored, in the order given. Subclasses must pass the views in this sequence.
   */
  protected LayoutAcRtqTransformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group progressGroup, AppCompatImageView stepIcon1, AppCompatImageView stepIcon2,
      JProgressView progressView1, JProgressView progressView2, JProgressView progressView3,
      JProgressView progressView4, AppCompatTextView stepText1,
      AppCompatTextView stepText2, AppCompatTextView stepText3, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = progressGroup;
    // Parameters map to fields by position: stepIcon1 becomes imgBack and stepIcon2 becomes imgBg.
    this.imgBack = stepIcon1;
    this.imgBg = stepIcon2;
    this.progressStageOne = progressView1;
    // The second progress view becomes progressStageFour and the fourth becomes progressStageTwo.
    // A subclass must therefore pass stage four's view second and stage two's view fourth.
    this.progressStageFour = progressView2;
    this.progressStageThree = progressView3;
    this.progressStageTwo = progressView4;
    // stepText1 to stepText3 become tvBtnSkip, tvSubtitle and tvTitle, in that order.
    this.tvBtnSkip = stepText1;
    this.tvSubtitle = stepText2;
    this.tvTitle = stepText3;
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

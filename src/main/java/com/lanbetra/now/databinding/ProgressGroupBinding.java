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
public abstract class ProgressGroupBinding extends ViewDataBinding {
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final AppCompatImageView stepIcon1;

  @NonNull
  public final AppCompatImageView stepIcon2;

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
  public final AppCompatTextView stepText3;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * Every argument is stored, in the order given. Subclasses must pass the views in this sequence.
   */
  protected ProgressGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group progressGroup, AppCompatImageView stepIcon1, AppCompatImageView stepIcon2,
      JProgressView progressView1, JProgressView progressView2, JProgressView progressView3,
      JProgressView progressView4, AppCompatTextView stepText1,
      AppCompatTextView stepText2, AppCompatTextView stepText3, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressGroup = progressGroup;
    this.stepIcon1 = stepIcon1;
    this.stepIcon2 = stepIcon2;
    this.progressView1 = progressView1;
    this.progressView2 = progressView2;
    this.progressView3 = progressView3;
    this.progressView4 = progressView4;
    this.stepText1 = stepText1;
    this.stepText2 = stepText2;
    this.stepText3 = stepText3;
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

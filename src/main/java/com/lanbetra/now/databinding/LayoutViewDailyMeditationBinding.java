/*
 * Abstract binding base for a meditation card: it stores a cover image, several text views, two
 * constraint Groups, a JProgressView and a SuperTextView action view, along with a bindable
 * MeditationClassEntity set through setMeditationClass. The concrete subclass reads the entity and
 * writes all nine views; this base binds nothing itself.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.bean.MeditationClassEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewDailyMeditationBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass shows contentGroup and footerGroup alternately, depending on the entity's
   * is_my_meditation value.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final SuperTextView actionView;

  @NonNull
  public final AppCompatTextView labelText;

  @Bindable
  protected MeditationClassEntity meditationClass;

  protected LayoutViewDailyMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, AppCompatTextView titleText, Group contentGroup,
      Group footerGroup, JProgressView progressView, AppCompatTextView durationText,
      AppCompatTextView countText, SuperTextView actionView, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.footerGroup = footerGroup;
    this.progressView = progressView;
    this.durationText = durationText;
    this.countText = countText;
    this.actionView = actionView;
    this.labelText = labelText;
  }

  public abstract void setMeditationClass(@Nullable MeditationClassEntity meditationClass);

  /**
   * Returns false for every id, so the entity can only be set through setMeditationClass.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are watched; a changed entity needs a new setMeditationClass call before
   * the views refresh.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Declares the abstract binding for a layout with a radar chart, three PersonalTailorLinearVtView
 * items, a Lottie animation and texts. The constructor takes thirteen views, keeps seven in public
 * final fields and drops six. setVariable and onFieldChange both return false, so nothing is ever
 * bound.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.RadarChart;
import com.lanbetra.now.view.custom.PersonalTailorLinearVtView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Exposes the back icon, animation, radar chart, three item views and title; fields are final and
 * set once.
 */
public abstract class LayoutAcExpPersonalTailorBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final PersonalTailorLinearVtView firstItem;

  @NonNull
  public final PersonalTailorLinearVtView secondItem;

  @NonNull
  public final PersonalTailorLinearVtView thirdItem;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Three PersonalTailorLinearVtView and several AppCompatTextView arguments share types, so
   * reordering them still compiles but binds the wrong views.
   */
  protected LayoutAcExpPersonalTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomSpace, Guideline topSpace, AppCompatImageView backIcon,
      LottieAnimationView animationView, PersonalTailorLinearVtView extraView,
      RadarChart radarChart, RoundedImageView guideline, PersonalTailorLinearVtView firstItem,
      PersonalTailorLinearVtView secondItem, PersonalTailorLinearVtView thirdItem,
      AppCompatTextView guidelineText, AppCompatTextView titleText, AppCompatTextView chartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The shown subclass passes slot 12 (id imgAchieveGoals) here, and slot 13
    // (lottieAnimationView) as animationView.
    this.backIcon = backIcon;
    this.animationView = animationView;
    this.radarChart = radarChart;
    // These three fields get slots 8 to 10, the rtlvMeditationLevel, rtlvProgramCycle and
    // rtlvSleepQuality views. Slot 11 goes to extraView and is dropped.
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.titleText = titleText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so no variable is ever accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is watched, so nothing here triggers a rebind.
    return false;
  }
}

/*
 * Abstract binding base for a personal tailor layout built from guidelines, images, a Lottie
 * animation, a radar chart, three custom linear views and text views. It exposes eight of these as
 * public final fields and reports that it has no bound variables and no observed fields.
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

public abstract class LayoutAcExpPersonalTailorBBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final PersonalTailorLinearVtView vtOne;

  @NonNull
  public final PersonalTailorLinearVtView vtTwo;

  @NonNull
  public final PersonalTailorLinearVtView vtThree;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Fourteen views arrive but only eight are kept. The two guidelines, llHeader, rivHeader,
   * messageText and tvName are not stored, so callers must reach them through the root view.
   */
  protected LayoutAcExpPersonalTailorBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline ceGuide, Guideline startGuide, AppCompatImageView imgStart, AppCompatImageView imgEnd,
      LottieAnimationView animView, PersonalTailorLinearVtView llHeader, RadarChart radarChart,
      RoundedImageView rivHeader, PersonalTailorLinearVtView vtOne, PersonalTailorLinearVtView vtTwo,
      PersonalTailorLinearVtView vtThree, AppCompatTextView messageText, AppCompatTextView titleText,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStart = imgStart;
    this.imgEnd = imgEnd;
    this.animView = animView;
    this.radarChart = radarChart;
    this.vtOne = vtOne;
    this.vtTwo = vtTwo;
    this.vtThree = vtThree;
    this.titleText = titleText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False means the variable id is not part of this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so there is never a field change to react to.
    return false;
  }
}

/*
 * Provides the base binding for the first guide page of a questionnaire flow. It keeps the page
 * image and the next button, and holds a click listener as its bindable variable. Because
 * setVariable and onFieldChange both answer false, the listener can only be set through
 * setGuideInfo.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.questionnaire.rtq.RTQGuideOneActivity;

public abstract class LayoutAcRtqGuideOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView pageImage;

  @NonNull
  public final SuperTextView nextButton;

  @Bindable
  protected RTQGuideOneActivity.NextButtonClickListener mGuideInfo;

  /**
   * Four guidelines and the left and right page images are accepted but not stored. The subclass
   * passes the imgBg view as pageImage.
   */
  protected LayoutAcRtqGuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideBottom, Guideline guideEnd, Guideline guidelineStart, Guideline guideTop,
      AppCompatImageView pageImage, AppCompatImageView pageImageLeft,
      AppCompatImageView pageImageRight, SuperTextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageImage = pageImage;
    this.nextButton = nextButton;
  }

  public abstract void setGuideInfo(
      @Nullable RTQGuideOneActivity.NextButtonClickListener guideInfo);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Holds view handles for a two-button dialog layout, which a data-binding subclass passes in after
 * it maps the views. The four SuperTextView references are public final fields, each assigned once
 * in the constructor.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutViewRtqPlanGenerationDialogTwoBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView startText;

  @NonNull
  public final SuperTextView endText;

  @NonNull
  public final SuperTextView stvBtnNo;

  @NonNull
  public final SuperTextView stvBtnYes;

  /**
   * startGuideline and label are accepted but not stored; only startText and endText are
   * reachable.
   */
  protected LayoutViewRtqPlanGenerationDialogTwoBinding(Object bindingComponent, View root, int localFieldCount,
      Guideline startGuideline, SuperTextView startText, SuperTextView endText,
      AppCompatTextView label, SuperTextView stvBtnNo, SuperTextView stvBtnYes) {
    // The base constructor must run before any final field here is assigned.
    super(bindingComponent, root, localFieldCount);
    this.startText = startText;
    this.endText = endText;
    this.stvBtnNo = stvBtnNo;
    this.stvBtnYes = stvBtnYes;
  }
}

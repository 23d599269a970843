/*
 * Abstract binding for a full-screen image layout that exposes four SuperTextView buttons as
 * public final fields. A subclass sets them once through the protected constructor, which also
 * takes a center guideline but keeps no reference to it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutFmRtqFullScreenImgBinding extends ViewDataBinding {

  @NonNull
  public final SuperTextView leftButton;

  @NonNull
  public final SuperTextView rightButton;

  @NonNull
  public final SuperTextView stvBtnUnconvinced;

  @NonNull
  public final SuperTextView stvBtnBelieve;

  /**
   * Both buttons are SuperTextView, so swapping the leftButton and rightButton arguments still
   * compiles but reverses them.
   */
  protected LayoutFmRtqFullScreenImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline center, SuperTextView leftButton, SuperTextView rightButton,
      SuperTextView stvBtnUnconvinced, SuperTextView stvBtnBelieve) {
    // The base class gets the binding component, root and local field count first, and the four
    // button fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.stvBtnUnconvinced = stvBtnUnconvinced;
    this.stvBtnBelieve = stvBtnBelieve;
  }
}

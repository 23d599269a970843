/*
 * Holds nine views of a card layout: a ConstraintLayout, two Guidelines, an AppCompatImageView, a
 * RoundedImageView, two SuperTextViews and two AppCompatTextViews. The subclass supplies them all
 * at once through the constructor, which stores each in the final field of the same name. There
 * are no variables, so setVariable turns down every id and onFieldChange never requests a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of CourseCardBinding3 (written in the generated style; the subclass supplies the views).
 */
public abstract class ContentBinding extends ViewDataBinding {
  /**
   * Passed separately from _root, which goes to the base class. Both may refer to the same view.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final Guideline guideVtEnd15;

  @NonNull
  public final Guideline guideVtStart15;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final SuperTextView stvBottomEnd;

  @NonNull
  public final SuperTextView stvBottomStart;

  @NonNull
  public final AppCompatTextView tvBottomEnd;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters of one type, such as the two Guidelines or the two SuperTextViews, are told apart
   * only by position. The subclass must pass them in exactly this order.
   */
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot,
      Guideline guideVtEnd15,
      Guideline guideVtStart15,
      AppCompatImageView img,
      RoundedImageView rivImg,
      SuperTextView stvBottomEnd,
      SuperTextView stvBottomStart,
      AppCompatTextView tvBottomEnd,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.guideVtEnd15 = guideVtEnd15;
    this.guideVtStart15 = guideVtStart15;
    this.img = img;
    this.rivImg = rivImg;
    this.stvBottomEnd = stvBottomEnd;
    this.stvBottomStart = stvBottomStart;
    this.tvBottomEnd = tvBottomEnd;
    this.tvTitle = tvTitle;
  }

  // CourseCardBinding3 declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

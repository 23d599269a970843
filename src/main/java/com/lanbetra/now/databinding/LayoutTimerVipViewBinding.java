/*
 * Abstract data-binding base for a timer screen: a subclass finds the views and passes them by
 * position to the constructor, which stores each in the field of the same name. setVariable and
 * onFieldChange return false, so the binding carries no variables and observes no fields; it only
 * exposes the views.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds sixteen non-null view references, each assigned once in the constructor.
 */
public abstract class LayoutTimerVipViewBinding extends ViewDataBinding {
  /**
   * rootLayout is a ConstraintLayout argument, separate from _root, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descText;

  /**
   * buttonOne to buttonSeven are ordered only by parameter position. The subclass passes
   * bindings[12] as buttonOne and bindings[3] as buttonTwo, so the names do not follow slot
   * numbers.
   */
  @NonNull
  public final SuperTextView buttonOne;

  @NonNull
  public final SuperTextView buttonTwo;

  @NonNull
  public final SuperTextView buttonThree;

  @NonNull
  public final SuperTextView buttonFour;

  @NonNull
  public final SuperTextView buttonFive;

  @NonNull
  public final SuperTextView buttonSix;

  @NonNull
  public final SuperTextView buttonSeven;

  /**
   * buttonContainer is the only LinearLayout among the fields.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView priceText;

  /**
   * shimmerLayout is only stored; this class never starts or stops the shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Views are stored by parameter position; several share the types TextView and SuperTextView, so
   * passing two in swapped order compiles and wires the wrong views.
   */
  protected LayoutTimerVipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageView, TextView titleText,
      TextView subtitleText, TextView descText, SuperTextView buttonOne, SuperTextView buttonTwo,
      SuperTextView buttonThree, SuperTextView buttonFour, SuperTextView buttonFive,
      SuperTextView buttonSix, SuperTextView buttonSeven, LinearLayout buttonContainer,
      TextView footerText, TextView priceText, ShimmerFrameLayout shimmerLayout) {
    // _localFieldCount sizes the parent's tracking of observed fields; the subclass passes 0,
    // which matches onFieldChange returning false.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.buttonContainer = buttonContainer;
    this.footerText = footerText;
    this.priceText = priceText;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as unhandled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever marks the binding dirty.
    return false;
  }
}

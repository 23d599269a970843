/*
 * Abstract base that holds final public references to the eight image views, two LinearLayouts and
 * one SuperTextView of a layout. A subclass locates the views and passes them in, and callers then
 * reach them through these fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutLoginThirdViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEighth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageSeventh;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final SuperTextView textAction;

  /**
   * The parameter order differs from the field order (layoutFirst comes third, for example), so
   * subclasses must pass the views by position in this list. Each argument should be non-null to
   * match the NonNull fields.
   */
  protected LayoutLoginThirdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEighth, ImageView imageFifth, LinearLayout layoutFirst, ImageView imageFirst,
      ImageView imageFourth, LinearLayout layoutSecond, ImageView imageSecond,
      ImageView imageSeventh, ImageView imageSixth, ImageView imageThird,
      SuperTextView textAction) {
    // The superclass records the component, the root and the local field count before the view
    // references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEighth = imageEighth;
    this.imageFifth = imageFifth;
    this.imageFirst = imageFirst;
    this.imageFourth = imageFourth;
    this.imageSecond = imageSecond;
    this.imageSeventh = imageSeventh;
    this.imageSixth = imageSixth;
    this.imageThird = imageThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textAction = textAction;
  }
}

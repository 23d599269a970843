/*
 * Gives callers the product item views and holds a bindable ProductClickHandler.
 * ActivityProductSingleBindingImpl passes the views in layout order and implements setProduct to
 * store the handler and request a rebind. It also wires imageOne, imageThree and imageFive to
 * click listeners that call the handler.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.product.ProductSingleActivity.ProductClickHandler;

/**
 * Product page views plus a bindable click handler.
 */
public abstract class ActivityProductSingleBinding extends ViewDataBinding {
  /**
   * imageFour holds slot 6, the play_audio_course_tag_img view.
   */
  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageFive;

  /**
   * The Impl's onItemClick reads this at click time. While it is null, clicks on the three images
   * are dropped.
   */
  @Bindable
  protected ProductClickHandler product;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textOne;

  /**
   * Parameters follow layout order, not field order: imageOne, imageTwo, textOne, textTwo,
   * textThree, imageThree, imageFour, layout, then the last two. Swapping same-typed views
   * compiles but binds the wrong view.
   */
  protected ActivityProductSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, TextView textOne, TextView textTwo,
      TextView textThree, ImageView imageThree, ImageView imageFour, ConstraintLayout layout,
      TextView textFour, ImageView imageFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.imageFive = imageFive;
    // layout is the root view at slot 0. textFour is accepted but never stored.
    this.layout = layout;
    this.textOne = textOne;
  }

  public abstract void setProduct(@Nullable ProductClickHandler product);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, including the product's, so the handler can only be set through
    // setProduct.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

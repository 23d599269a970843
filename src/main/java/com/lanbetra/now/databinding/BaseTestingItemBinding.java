/*
 * Gives typed access to the nine views of the activity_testing_detail layout and keeps two
 * bindable inputs, a Testing item and a TestingModel, which only a subclass assigns through the
 * abstract setters. The static inflate overloads and bind go through the data binding library with
 * the default component and cast the result to this type. getTesting reads back the stored item,
 * but model has no getter. Variable ids and observable field changes are both turned down at this
 * level.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.testing.TestingModel;
import com.lanbetra.now.bean.Testing;
import com.lanbetra.now.view.custom.WebViewWrapper;

/**
 * Base binding of ActivityTestingDetailBindingImpl for the activity_testing_detail layout (written in the generated style; the subclass supplies the views).
 */
public abstract class BaseTestingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final SuperTextView bottomStatusView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebViewWrapper testingContentText;

  /**
   * Null until the subclass's setTesting stores a value. getTesting returns this reference as it
   * is.
   */
  @Bindable
  protected Testing testing;

  /**
   * Protected and without a getter, so only the subclass reads the model.
   */
  @Bindable
  protected TestingModel model;

  protected BaseTestingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView,
      TextView descriptionText,
      TextView discountPriceText,
      TextView priceText,
      TextView questionTextView,
      SuperTextView bottomStatusView,
      ImageView coverImageView,
      TextView titleText,
      WebViewWrapper testingContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.descriptionText = descriptionText;
    this.discountPriceText = discountPriceText;
    this.priceText = priceText;
    this.questionTextView = questionTextView;
    this.bottomStatusView = bottomStatusView;
    this.coverImageView = coverImageView;
    this.titleText = titleText;
    this.testingContentText = testingContentText;
  }

  @Nullable
  public Testing getTesting() {
    return testing;
  }

  public abstract void setTesting(@Nullable Testing testing);

  public abstract void setModel(@Nullable TestingModel model);

  // ActivityTestingDetailBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // False tells a caller that sets a variable by id that this binding did not take it.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means a change in an observed field never asks for a rebind.
    return false;
  }

  @NonNull
  public static BaseTestingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params are applied to the inflated view, and attachToRoot
    // decides whether the view is also added to root as a child.
    return ViewDataBinding.<BaseTestingItemBinding>inflateInternal(inflater, R.layout.activity_testing_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTestingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the inflated root gets no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<BaseTestingItemBinding>inflateInternal(inflater, R.layout.activity_testing_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTestingItemBinding bind(@NonNull View view) {
    // Takes a view already inflated from activity_testing_detail and returns its binding through
    // the default component, cast to this type.
    return (BaseTestingItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_testing_detail);
  }
}

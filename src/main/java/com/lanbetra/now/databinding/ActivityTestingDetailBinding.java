/*
 * Binds the activity_testing_detail layout to nine views and two bindable values, a TestingModel
 * and a Testing, both null until set. The constructor assigns the view fields once. The setters
 * are abstract, so a subclass decides how each new value reaches the views, while the getters
 * return the stored fields. Static inflate overloads inflate R.layout.activity_testing_detail
 * through ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. The versions
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityTestingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTestingTxt;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView displayPriceTxt;

  @NonNull
  public final TextView originPriceTxt;

  @NonNull
  public final TextView questionCountTxt;

  @NonNull
  public final SuperTextView startTestingTxt;

  @NonNull
  public final ImageView testingImg;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final WebViewWrapper webView;

  /**
   * Model passed in through setTestingModel; getTestingModel returns it unchanged.
   */
  @Bindable
  protected TestingModel mTestingModel;

  /**
   * Testing record for the layout; it stays null until setTesting runs.
   */
  @Bindable
  protected Testing mTesting;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; each
   * view argument is stored in its final field in parameter order.
   */
  protected ActivityTestingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTestingTxt, TextView descriptionTxt,
      TextView displayPriceTxt, TextView originPriceTxt, TextView questionCountTxt,
      SuperTextView startTestingTxt, ImageView testingImg, TextView titleTxt,
      WebViewWrapper webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTestingTxt = allTestingTxt;
    this.descriptionTxt = descriptionTxt;
    this.displayPriceTxt = displayPriceTxt;
    this.originPriceTxt = originPriceTxt;
    this.questionCountTxt = questionCountTxt;
    this.startTestingTxt = startTestingTxt;
    this.testingImg = testingImg;
    this.titleTxt = titleTxt;
    this.webView = webView;
  }

  /**
   * The subclass stores the value in mTestingModel and decides when the views update.
   */
  public abstract void setTestingModel(@Nullable TestingModel testingModel);

  @Nullable
  public TestingModel getTestingModel() {
    return mTestingModel;
  }

  public abstract void setTesting(@Nullable Testing testing);

  /**
   * Returns whatever was last passed to setTesting, so a caller sees null before the first call.
   */
  @Nullable
  public Testing getTesting() {
    return mTesting;
  }

  /**
   * Passes the default component; attachToRoot decides whether the new tree joins root.
   */
  @NonNull
  public static ActivityTestingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestingDetailBinding>inflateInternal(inflater, R.layout.activity_testing_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityTestingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityTestingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestingDetailBinding>inflateInternal(inflater, R.layout.activity_testing_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_testing_detail instead of creating new views.
   */
  public static ActivityTestingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityTestingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestingDetailBinding)bind(component, view, R.layout.activity_testing_detail);
  }
}

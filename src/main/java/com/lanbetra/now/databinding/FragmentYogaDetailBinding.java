/*
 * Declares the binding for the fragment_yoga_detail layout. It exposes eight TextViews as final
 * fields and holds the bound Course in mCourse, which only the subclass writes, through the
 * abstract setCourse. Every static inflate and bind overload passes R.layout.fragment_yoga_detail
 * to ViewDataBinding's inflateInternal or bind. The overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent(). A caller gets an instance from inflate or bind, then
 * calls setCourse so the value views get their text.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;

public abstract class FragmentYogaDetailBinding extends ViewDataBinding {
  /**
   * The views come in key/value pairs (advice, crowd, introduction, result).
   * FragmentYogaDetailBindingImpl writes Course text only into the four value views and leaves the
   * key views unchanged.
   */
  @NonNull
  public final TextView adviceKeyTxt;

  @NonNull
  public final TextView adviceValueTxt;

  @NonNull
  public final TextView crowdKeyTxt;

  @NonNull
  public final TextView crowdValueTxt;

  @NonNull
  public final TextView introductionKeyTxt;

  @NonNull
  public final TextView introductionValueTxt;

  @NonNull
  public final TextView resultKeyTxt;

  @NonNull
  public final TextView resultValueTxt;

  /**
   * The field is read by getCourse and assigned only in the subclass's setCourse, which also marks
   * the binding dirty. Assigning it directly would change nothing on screen until some other
   * rebind happens.
   */
  @Bindable
  protected Course mCourse;

  /**
   * The subclass passes the views already resolved from the inflated layout, in exactly this
   * parameter order. _localFieldCount goes to ViewDataLocalBinding as is, and the subclass passes
   * 0.
   */
  protected FragmentYogaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adviceKeyTxt, TextView adviceValueTxt, TextView crowdKeyTxt, TextView crowdValueTxt,
      TextView introductionKeyTxt, TextView introductionValueTxt, TextView resultKeyTxt,
      TextView resultValueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceKeyTxt = adviceKeyTxt;
    this.adviceValueTxt = adviceValueTxt;
    this.crowdKeyTxt = crowdKeyTxt;
    this.crowdValueTxt = crowdValueTxt;
    this.introductionKeyTxt = introductionKeyTxt;
    this.introductionValueTxt = introductionValueTxt;
    this.resultKeyTxt = resultKeyTxt;
    this.resultValueTxt = resultValueTxt;
  }

  /**
   * The implementation stores the course and schedules a rebind that copies four of its strings
   * into the value views.
   */
  public abstract void setCourse(@Nullable Course course);

  /**
   * Returns null until setCourse has been called with a non-null Course.
   */
  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  @NonNull
  public static FragmentYogaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentYogaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<FragmentYogaDetailBinding>inflateInternal(inflater, R.layout.fragment_yoga_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYogaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentYogaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated standalone and the caller must
    // attach the root view itself.
    return ViewDataBinding.<FragmentYogaDetailBinding>inflateInternal(inflater, R.layout.fragment_yoga_detail, null, false, component);
  }

  @NonNull
  public static FragmentYogaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentYogaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_yoga_detail layout, since the layout
    // id decides which binding class bind creates.
    return (FragmentYogaDetailBinding)bind(component, view, R.layout.fragment_yoga_detail);
  }
}

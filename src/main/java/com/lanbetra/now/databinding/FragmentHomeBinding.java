/*
 * Defines the home screen's binding contract: typed fields for eleven views of
 * R.layout.fragment_home and six bindable values (ad data, poster, user, click proxy, login flag,
 * time) that a subclass pushes into those views. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind for that one layout, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The getters only return the protected
 * m-fields, which the subclass setters write before they schedule a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.fragment.HomeFragment;
import com.lanbetra.now.view.custom.AdView;
import com.lanbetra.now.view.custom.HomeCourseView;
import com.lanbetra.now.view.custom.HomeMoodView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that FragmentHomeBindingImpl can supply the setters, while callers see only these
 * fields and methods.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final HomeCourseView homeIconsView;

  @NonNull
  public final HomeCourseView homeJoiningView;

  @NonNull
  public final HomeCourseView homeListingView;

  @NonNull
  public final HomeMoodView homeMoodView;

  @NonNull
  public final HomeCourseView homeNowRecommendView;

  @NonNull
  public final HomeCourseView homeTimeCourseView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AdView userAdView;

  @NonNull
  public final ImageView userGiftBoxImg;

  @NonNull
  public final ConstraintLayout userInfoView;

  @Bindable
  protected AlterBean mAdData;

  @Bindable
  protected PosterBean mPoster;

  @Bindable
  protected User mUser;

  @Bindable
  protected HomeFragment.ClickProxy mClickProxy;

  @Bindable
  protected boolean mIsLogin;

  @Bindable
  protected int mTime;

  /**
   * The view arguments arrive in the same order as the fields. The concrete subclass casts them
   * from its mapped bindings array and passes 0 for _localFieldCount, so no observable fields are
   * tracked.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeCourseView homeIconsView, HomeCourseView homeJoiningView,
      HomeCourseView homeListingView, HomeMoodView homeMoodView,
      HomeCourseView homeNowRecommendView, HomeCourseView homeTimeCourseView,
      NestedScrollView scrollView, SmartRefreshLayout smartRefresh, AdView userAdView,
      ImageView userGiftBoxImg, ConstraintLayout userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIconsView = homeIconsView;
    this.homeJoiningView = homeJoiningView;
    this.homeListingView = homeListingView;
    this.homeMoodView = homeMoodView;
    this.homeNowRecommendView = homeNowRecommendView;
    this.homeTimeCourseView = homeTimeCourseView;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.userAdView = userAdView;
    this.userGiftBoxImg = userGiftBoxImg;
    this.userInfoView = userInfoView;
  }

  /**
   * Each implementation stores the value, marks it dirty and requests a rebind, so the views
   * update on the next binding pass rather than inside this call.
   */
  public abstract void setAdData(@Nullable AlterBean adData);

  public abstract void setPoster(@Nullable PosterBean poster);

  public abstract void setUser(@Nullable User user);

  public abstract void setClickProxy(@Nullable HomeFragment.ClickProxy clickProxy);

  public abstract void setIsLogin(boolean isLogin);

  public abstract void setTime(int time);

  @Nullable
  public AlterBean getAdData() {
    return mAdData;
  }

  @Nullable
  public PosterBean getPoster() {
    return mPoster;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public HomeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Returns false until setIsLogin is called, since the field keeps the boolean default.
   */
  public boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * Returns 0 until setTime is called.
   */
  public int getTime() {
    return mTime;
  }

  /**
   * Inflates fragment_home under the given parent. The parent's layout parameters apply, and the
   * view is attached only if attachToRoot is true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the matching binding, so the cast type
    // follows from the layout id.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home layout, because bind looks the binding
   * up by that layout id.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  /**
   * Returns false because there are no observable local fields, so no field change ever triggers a
   * rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Declares the data-binding surface for the user profile screen: typed handles to its views, three
 * included sub-layout bindings, two lazily inflated stubs, and the bindable profile and display
 * values that layout expressions read. A generated implementation calls the constructor with views
 * found in the inflated root and supplies the bodies of the abstract setters, through which
 * callers assign state. The constructor links the included bindings with setContainedBinding, so
 * their pending bindings are executed along with this one.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.fragment.mine.UserFragment;
import com.lanbetra.now.view.FinishNestedScrollView;
import com.lanbetra.now.view.VipAdImgView;
import com.lanbetra.now.view.custom.AdCenterView;
import com.lanbetra.now.view.custom.SubTitleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserFragmentBinding extends ViewDataBinding {
  @Bindable
  protected User mUser;

  /**
   * Primitive flag, so it starts false and cannot be null, unlike the boxed counts below.
   */
  @Bindable
  protected boolean mShowVip;

  @Bindable
  protected String mNickname;

  @Bindable
  protected boolean mShowAd;

  @Bindable
  protected AdResourceBean mAdResource;

  /**
   * Boxed Integer, so null is a valid value here and stays distinct from 0.
   */
  @Bindable
  protected Integer mCoinCount;

  @Bindable
  protected Integer mFansCount;

  /**
   * Callback object for the screen's click targets, nested in UserFragment; it may be null.
   */
  @Bindable
  protected UserFragment.ClickHandler mClickHandler;

  /**
   * ViewStubProxy wraps a ViewStub whose view exists only after the stub is inflated, so check
   * that before touching the inflated view.
   */
  @NonNull
  public final ViewStubProxy badgeDot;

  @NonNull
  public final ViewStubProxy couponDot;

  @NonNull
  public final AppCompatImageView ivAchievement;

  /**
   * Binding of an included sub-layout; its views are reached through this object, not directly
   * from the root.
   */
  @NonNull
  public final LayoutUserTopViewBinding vipItem;

  @NonNull
  public final LayoutUserTopViewLoginBinding infoItem;

  @NonNull
  public final LayoutUserStudyPlanViewBinding statsItem;

  @NonNull
  public final LinearLayoutCompat llAdRecommendContainer;

  @NonNull
  public final SuperTextView manageBtn;

  /**
   * Refresh container from the SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView level;

  @NonNull
  public final AppCompatTextView levelDetails;

  @NonNull
  public final SubTitleTextView bioText;

  @NonNull
  public final AdCenterView adView;

  @NonNull
  public final TextView attentionNum;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView collectionNum;

  @NonNull
  public final TextView finishMaterialNum;

  @NonNull
  public final SubTitleTextView creditHelpIcon;

  @NonNull
  public final SubTitleTextView creditHelpText;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final TextView feedbackOfRetro;

  @NonNull
  public final SubTitleTextView fansHelpItemDocs;

  @NonNull
  public final TextView earnCoinText;

  @NonNull
  public final ConstraintLayout llPostAll;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView mineCheckInRule;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final LinearLayoutCompat llPost;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final ConstraintLayout monitoringAnalysis;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout moreTopicsContainer;

  @NonNull
  public final ImageView rlContainerImg;

  @NonNull
  public final SuperTextView vipFreeRenewal;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final VipAdImgView vipAdImg;

  /**
   * Invoked by the generated subclass with every view looked up from the inflated root;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContainer, TextView adTag, ViewStubProxy badgeDot,
      ViewStubProxy couponDot, Guideline contentEnd, Guideline contentStart,
      Guideline contentTop, Guideline contentTopNickname, AppCompatImageView ivAchievement,
      LayoutUserTopViewBinding vipItem,
      LayoutUserTopViewLoginBinding infoItem,
      LayoutUserStudyPlanViewBinding statsItem, TextView ivVip,
      LinearLayoutCompat llAdRecommendContainer, SuperTextView manageBtn,
      FinishNestedScrollView moreTopicsScrollView, Space numSpace,
      SmartRefreshLayout swipeRefreshLayout, TextView level, AppCompatTextView levelDetails,
      ConstraintLayout contentUserInfo, SubTitleTextView bioText, TextView materialText,
      AdCenterView adView, TextView attentionNum, TextView fansNum, TextView collectionNum,
      ConstraintLayout contentInvitationCode, TextView couponNum, TextView finishMaterialNum,
      SubTitleTextView creditHelpIcon, SubTitleTextView creditHelpText,
      LinearLayoutCompat infoContainer, TextView feedbackOfRetro,
      SubTitleTextView fansHelpItemDocs, TextView earnCoinText, ConstraintLayout llPostAll,
      TextView levelText, TextView mineCheckInRule, TextView checkInText,
      LinearLayoutCompat llPost, TextView tvLevelDesc, TextView tvTitle,
      ConstraintLayout monitoringAnalysis, TextView submissionOfInstruction,
      TextView tagsTextView, ImageView ivSex, TextView followText, TextView fansText,
      ConstraintLayout retroCentralTopContainer, TextView likeText, TextView orderText,
      TextView couponText, TextView nickname, TextView nowPromptText,
      ConstraintLayout moreTopicsContainer, TextView rlContainerTopDetail,
      TextView rlContainerBottomDetail, ImageView rlContainerImg, SuperTextView vipFreeRenewal,
      TextView vipTitle, VipAdImgView vipAdImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeDot = badgeDot;
    this.couponDot = couponDot;
    this.ivAchievement = ivAchievement;
    this.vipItem = vipItem;
    // Registers the included binding as contained in this one, so the framework runs its pending
    // bindings as part of this binding's pass; the same is repeated for each included layout
    // below.
    setContainedBinding(this.vipItem);
    this.infoItem = infoItem;
    setContainedBinding(this.infoItem);
    this.statsItem = statsItem;
    setContainedBinding(this.statsItem);
    this.llAdRecommendContainer = llAdRecommendContainer;
    this.manageBtn = manageBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.level = level;
    this.levelDetails = levelDetails;
    this.bioText = bioText;
    this.adView = adView;
    this.attentionNum = attentionNum;
    this.fansNum = fansNum;
    this.collectionNum = collectionNum;
    this.finishMaterialNum = finishMaterialNum;
    this.creditHelpIcon = creditHelpIcon;
    this.creditHelpText = creditHelpText;
    this.infoContainer = infoContainer;
    this.feedbackOfRetro = feedbackOfRetro;
    this.fansHelpItemDocs = fansHelpItemDocs;
    this.earnCoinText = earnCoinText;
    this.llPostAll = llPostAll;
    this.levelText = levelText;
    this.mineCheckInRule = mineCheckInRule;
    this.checkInText = checkInText;
    this.llPost = llPost;
    this.tvLevelDesc = tvLevelDesc;
    this.monitoringAnalysis = monitoringAnalysis;
    this.ivSex = ivSex;
    this.followText = followText;
    this.fansText = fansText;
    this.likeText = likeText;
    this.orderText = orderText;
    this.couponText = couponText;
    this.nickname = nickname;
    this.moreTopicsContainer = moreTopicsContainer;
    this.rlContainerImg = rlContainerImg;
    this.vipFreeRenewal = vipFreeRenewal;
    this.vipTitle = vipTitle;
    this.vipAdImg = vipAdImg;
  }

  /**
   * Setter for the ad resource bound into the layout; its body comes from the generated subclass.
   */
  public abstract void setAdResource(@Nullable AdResourceBean adResource);

  /**
   * Takes a primitive boolean, so there is no null case, unlike the boxed count setters.
   */
  public abstract void setShowVip(boolean showVip);

  public abstract void setClickHandler(@Nullable UserFragment.ClickHandler clickHandler);

  public abstract void setShowAd(boolean showAd);

  public abstract void setNickname(@Nullable String nickname);

  /**
   * Accepts null, since the bound value is a boxed Integer.
   */
  public abstract void setCoinCount(@Nullable Integer coinCount);

  public abstract void setFansCount(@Nullable Integer fansCount);

  /**
   * Replaces the bound user; the annotation allows passing null.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Data binding calls this with a generated variable id to assign a layout variable by id.
   * Returning false reports that the id was not handled, and this class does so for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Called when an observed local field changes. Returning true would request a rebind, so
   * returning false means no such change triggers one from this level.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

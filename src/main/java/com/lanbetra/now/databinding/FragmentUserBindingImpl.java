/*
 * Binds four inputs (a login flag, ad data, a user object and a click proxy) onto the views of a
 * user profile screen. Each setter stores its value and sets one bit in a shared dirty mask under
 * the instance lock, then requests a rebind. executeBindings later takes and clears that mask in
 * one step and groups its view updates by which inputs they depend on. The constructor finds the
 * layout's views once into a 49-slot array and builds twenty click listeners, and each of them
 * routes through _internalCallbackOnClick to whatever click proxy is set when the click arrives.
 * invalidateAll must run before the first pass so that the listeners get attached.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jyn.vcview.R;

/**
 * Implements the callback listener interface so each click listener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding implements com.lanbetra.now.generated.callback.OnClickListener.Listener {

  /**
   * There are no included sub-layouts, so mapBindings gets null here.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that carry no binding expression to fixed slots 31 to 48 of the bindings
   * array. Each slot here must match the index the private constructor casts from, or the cast
   * picks up the wrong view.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 31);
    sViewsWithIds.put(com.lanbetra.now.R.id.user_info_view, 32);
    sViewsWithIds.put(com.lanbetra.now.R.id.user_line, 33);
    sViewsWithIds.put(com.lanbetra.now.R.id.user_not_login_img, 34);
    sViewsWithIds.put(com.lanbetra.now.R.id.user_not_login_line, 35);
    sViewsWithIds.put(com.lanbetra.now.R.id.space1, 36);
    sViewsWithIds.put(com.lanbetra.now.R.id.viewVip, 37);
    sViewsWithIds.put(com.lanbetra.now.R.id.title, 38);
    sViewsWithIds.put(com.lanbetra.now.R.id.vip1, 39);
    sViewsWithIds.put(com.lanbetra.now.R.id.vip2, 40);
    sViewsWithIds.put(com.lanbetra.now.R.id.vip3, 41);
    sViewsWithIds.put(com.lanbetra.now.R.id.vip4, 42);
    sViewsWithIds.put(com.lanbetra.now.R.id.user_not_login_img_tag, 43);
    sViewsWithIds.put(com.lanbetra.now.R.id.user_like_view, 44);
    sViewsWithIds.put(com.lanbetra.now.R.id.view1, 45);
    sViewsWithIds.put(com.lanbetra.now.R.id.view2, 46);
    sViewsWithIds.put(com.lanbetra.now.R.id.view3, 47);
    sViewsWithIds.put(com.lanbetra.now.R.id.view4, 48);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  // listeners
  private final android.view.View.OnClickListener mCallback15;
  /**
   * These are twenty listeners, one per clickable view. Each is built with a source id equal to
   * its field number minus six (mCallback7 gets 1, mCallback26 gets 20), and that id selects the
   * case in _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback16;
  private final android.view.View.OnClickListener mCallback9;
  private final android.view.View.OnClickListener mCallback25;
  private final android.view.View.OnClickListener mCallback13;
  private final android.view.View.OnClickListener mCallback8;
  private final android.view.View.OnClickListener mCallback14;
  private final android.view.View.OnClickListener mCallback26;
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback23;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback19;
  private final android.view.View.OnClickListener mCallback12;
  private final android.view.View.OnClickListener mCallback24;
  private final android.view.View.OnClickListener mCallback17;
  private final android.view.View.OnClickListener mCallback21;
  private final android.view.View.OnClickListener mCallback20;
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback22;
  private final android.view.View.OnClickListener mCallback18;

  /**
   * Fills a 49-entry array (slots 0 to 48) with the layout's views and passes it to the private
   * constructor.
   */
  public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the view type the parent binding expects, in the parent's argument order. A
   * slot index that points at a view of another type fails here with ClassCastException. The 0
   * after root is the count of observed fields, which matches onFieldChange having none.
   */
  private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.core.widget.NestedScrollView) bindings[31]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
      , (android.widget.Space) bindings[36]
      , (android.widget.TextView) bindings[38]
      , (com.lanbetra.now.view.custom.SettingView) bindings[23]
      , (com.lanbetra.now.view.custom.AdView) bindings[18]
      , (com.lanbetra.now.view.custom.SettingView) bindings[19]
      , (com.lanbetra.now.view.custom.SettingView) bindings[25]
      , (android.widget.TextView) bindings[17]
      , (com.lanbetra.now.view.custom.SettingView) bindings[28]
      , (com.lanbetra.now.view.custom.SettingView) bindings[20]
      , (android.widget.TextView) bindings[16]
      , (com.lanbetra.now.view.custom.SettingView) bindings[21]
      , (com.lanbetra.now.view.custom.SettingView) bindings[26]
      , (com.lanbetra.now.view.custom.SettingView) bindings[27]
      , (android.widget.TextView) bindings[14]
      , (com.lanbetra.now.view.custom.SettingView) bindings[22]
      , (android.widget.ImageView) bindings[1]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
      , (com.lanbetra.now.view.custom.SettingView) bindings[29]
      , (android.widget.TextView) bindings[15]
      , (android.widget.LinearLayout) bindings[44]
      , (android.widget.Space) bindings[33]
      , (androidx.constraintlayout.widget.Group) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (androidx.constraintlayout.widget.Group) bindings[43]
      , (androidx.constraintlayout.widget.Group) bindings[10]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
      , (android.widget.Space) bindings[35]
      , (com.coorchice.library.SuperTextView) bindings[9]
      , (android.widget.ImageView) bindings[2]
      , (com.coorchice.library.SuperTextView) bindings[12]
      , (com.lanbetra.now.view.custom.SettingView) bindings[24]
      , (com.lanbetra.now.view.custom.SettingView) bindings[30]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[45]
      , (android.widget.LinearLayout) bindings[46]
      , (android.widget.LinearLayout) bindings[47]
      , (android.widget.LinearLayout) bindings[48]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[40]
      , (android.widget.TextView) bindings[41]
      , (android.widget.TextView) bindings[42]
      );
    // Clears the tags on the bound views once they have been located, so those lookup markers
    // don't stay on the views.
    this.smartRefresh.setTag(null);
    this.userAccountRrl.setTag(null);
    this.userAdView.setTag(null);
    this.userBindPhoneTxt.setTag(null);
    this.userCertificateRrl.setTag(null);
    this.userCodeTxt.setTag(null);
    this.userCompanyEnjoyRrl.setTag(null);
    this.userCouponsCountTxt.setTag(null);
    this.userExerciseCourseTxt.setTag(null);
    this.userFeedbackRrl.setTag(null);
    this.userFocusWeChatRrl.setTag(null);
    this.userFocusWeiBoRrl.setTag(null);
    this.userForeverVipStatus.setTag(null);
    this.userGifRrl.setTag(null);
    this.userGiftBoxImg.setTag(null);
    this.userHeadImg.setTag(null);
    this.userIdTxt.setTag(null);
    this.userJoinUsRrl.setTag(null);
    this.userLikeTxt.setTag(null);
    this.userLoginGroup.setTag(null);
    this.userNicknameTxt.setTag(null);
    this.userNotLoginGroup.setTag(null);
    this.userNotLoginTxt.setTag(null);
    this.userNoticeRrl.setTag(null);
    this.userOpenVip.setTag(null);
    this.userOrderRrl.setTag(null);
    this.userSettingsRrl.setTag(null);
    this.userVipInfoView.setTag(null);
    this.userVipNextTxt.setTag(null);
    this.userVipStatus.setTag(null);
    this.userVipTagImg.setTag(null);
    // Ties the root view to this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // listeners
    mCallback15 = new com.lanbetra.now.generated.callback.OnClickListener(this, 9);
    // Listeners are built once and reused. They are attached to views only in executeBindings, and
    // only when the full-refresh bit 0x10 is set.
    mCallback16 = new com.lanbetra.now.generated.callback.OnClickListener(this, 10);
    mCallback9 = new com.lanbetra.now.generated.callback.OnClickListener(this, 3);
    mCallback25 = new com.lanbetra.now.generated.callback.OnClickListener(this, 19);
    mCallback13 = new com.lanbetra.now.generated.callback.OnClickListener(this, 7);
    mCallback8 = new com.lanbetra.now.generated.callback.OnClickListener(this, 2);
    mCallback14 = new com.lanbetra.now.generated.callback.OnClickListener(this, 8);
    mCallback26 = new com.lanbetra.now.generated.callback.OnClickListener(this, 20);
    mCallback7 = new com.lanbetra.now.generated.callback.OnClickListener(this, 1);
    mCallback23 = new com.lanbetra.now.generated.callback.OnClickListener(this, 17);
    mCallback11 = new com.lanbetra.now.generated.callback.OnClickListener(this, 5);
    mCallback19 = new com.lanbetra.now.generated.callback.OnClickListener(this, 13);
    mCallback12 = new com.lanbetra.now.generated.callback.OnClickListener(this, 6);
    mCallback24 = new com.lanbetra.now.generated.callback.OnClickListener(this, 18);
    mCallback17 = new com.lanbetra.now.generated.callback.OnClickListener(this, 11);
    mCallback21 = new com.lanbetra.now.generated.callback.OnClickListener(this, 15);
    mCallback20 = new com.lanbetra.now.generated.callback.OnClickListener(this, 14);
    mCallback10 = new com.lanbetra.now.generated.callback.OnClickListener(this, 4);
    mCallback22 = new com.lanbetra.now.generated.callback.OnClickListener(this, 16);
    mCallback18 = new com.lanbetra.now.generated.callback.OnClickListener(this, 12);
    // Replaces the all-ones starting mask with just 0x10 and schedules the first pass, which
    // attaches the listeners and fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      // The cast unboxes a Boolean, so passing null for id 4 throws NullPointerException.
      setIsLogin((boolean) variable);
    }
    else if (1 == variableId) {
      setAdData((com.lanbetra.now.bean.AlterBean) variable);
    }
    else if (14 == variableId) {
      setUser((com.lanbetra.now.bean.User) variable);
    }
    else if (2 == variableId) {
      setClickProxy((com.lanbetra.now.fragment.UserFragment.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLogin(boolean IsLogin) {
    this.mIsLogin = IsLogin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setAdData(@Nullable com.lanbetra.now.bean.AlterBean AdData) {
    this.mAdData = AdData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setUser(@Nullable com.lanbetra.now.bean.User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setClickProxy(@Nullable com.lanbetra.now.fragment.UserFragment.ClickProxy ClickProxy) {
    this.mClickProxy = ClickProxy;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the mask under the same lock the setters use. A setter that runs during
    // this pass therefore leaves its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Inputs are read once into locals so that every step of this pass works from the same values.
    boolean isLogin = mIsLogin;
    com.lanbetra.now.bean.AlterBean adData = mAdData;
    com.lanbetra.now.bean.User user = mUser;
    // Visibilities start at 0, which equals View.VISIBLE, and strings start at null. Any value
    // that is not recomputed keeps these defaults.
    int isLoginViewVISIBLEGONE = 0;
    int isLoginViewGONEViewVISIBLE = 0;
    int userId = 0;
    java.lang.String str0UserIdTxtAndroidStringMine = null;
    java.lang.String userNickname = null;
    java.lang.String userAvatar = null;
    java.lang.String resultStrUserIdTxt = null;
    boolean userVip = false;
    int userVipStatusVisibility = 0;
    java.lang.String resultStrUserOpenVip = null;
    java.lang.String userGiftAddressUrl = null;
    boolean userGiftAddressUrlEmpty = false;
    int userGiftBoxImgVisibility = 0;
    boolean isVipForever = false;
    int userOpenVipVisibility = 0;
    int userForeverVipStatusVisibility = 0;
    java.lang.String userVipStatusText = null;

    // Chooses branch markers by login state. Logged in sets the markers that enable reading VIP,
    // gift and forever-VIP data. Logged out sets a different group that no later block tests.
    if ((dirtyFlags & 0x15L) != 0) {
        if ((dirtyFlags & 0x15L) != 0) {
            if(isLogin) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
            }
        }
        // Recomputes the two group visibilities only on login or full changes. For example, logged
        // in gives the login group VISIBLE and the not-logged-in group GONE. The markers set here
        // are not tested later.
        if((dirtyFlags & 0x11L) != 0) {
            if(isLogin) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
            // read isLogin ? View.VISIBLE : View.GONE
            isLoginViewVISIBLEGONE = ((isLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isLogin ? View.GONE : View.VISIBLE
            isLoginViewGONEViewVISIBLE = ((isLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // A null user leaves id 0 and a null avatar and nickname, so the id text becomes the fixed
    // prefix followed by 0. A user with id 1024 gives the prefix followed by 1024.
    if ((dirtyFlags & 0x14L) != 0) {
            if (user != null) {
                // read user.getId()
                userId = user.getId();
                // read user.getAvatar()
                userAvatar = user.getAvatar();
                // read user.getNickname()
                userNickname = user.getNickname();
            }
            str0UserIdTxtAndroidStringMine = "我的ID：";
            // read "我的ID："+user.getId()
            resultStrUserIdTxt = str0UserIdTxtAndroidStringMine + userId;
    }
    // Runs only when one of the login-branch markers is set, so VIP data is never read while
    // logged out.
    if ((dirtyFlags & 0x5105100L) != 0) {
        // 0x100 and 0x1000 are always set together, so isVip is read before either use. A null
        // user counts as not VIP.
        if ((dirtyFlags & 0x1100L) != 0) {
                // read user != null ? user.isVip() : false
                if (user != null) {
                    userVip = user.isVip();
                }
            // VIP users get the status view VISIBLE; everyone else gets it GONE.
            if((dirtyFlags & 0x1000L) != 0) {
                if(userVip) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read userVip ? View.VISIBLE : View.GONE
                userVipStatusVisibility = ((userVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Picks one of the two fixed button labels by VIP state.
            if((dirtyFlags & 0x100L) != 0) {
                if(userVip) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read userVip ? "立即续费" : "立即开通"
                resultStrUserOpenVip = ((userVip) ? ("立即续费") : ("立即开通"));
            }
        }
        // The gift box shows unless the URL is empty. A null user or a null URL leaves the empty
        // flag false, so the box stays visible in those cases.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read user.getGift_address_url()
                if (user != null) {
                    userGiftAddressUrl = user.getGift_address_url();
                }
                if (userGiftAddressUrl != null) {
                    userGiftAddressUrlEmpty = userGiftAddressUrl.isEmpty();
                }
            if(userGiftAddressUrlEmpty) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
                // read userGiftAddressUrlEmpty ? View.GONE : View.VISIBLE
                userGiftBoxImgVisibility = ((userGiftAddressUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reads the forever flag once for three uses: marker 0x100000 (status text), 0x4000000
        // (open button) and 0x1000000 (forever badge). A null user counts as not forever.
        if ((dirtyFlags & 0x5100000L) != 0) {
            // read user != null ? user.isVipForever() : false
            if (user != null) {
                isVipForever = user.isVipForever();
            }
            // Marker 0x80000000 records the not-forever case, which later selects the expiry text.
            if ((dirtyFlags & 0x100000L) != 0) {
                if (isVipForever) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // Forever members get the open button hidden and the badge shown; other members get
            // the reverse.
            if(((dirtyFlags & 0x5000000L) != 0)) {
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(isVipForever) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read isVipForever ? View.GONE : View.VISIBLE
                    userOpenVipVisibility = ((isVipForever) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(isVipForever) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    // read isVipForever ? View.VISIBLE : View.GONE
                    userForeverVipStatusVisibility = ((isVipForever) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // logged-out users always see the open-vip entry without status and gift box
        if (!isLogin) {
            resultStrUserOpenVip = "立即开通";
            userVipStatusVisibility = android.view.View.GONE;
        }
        // When logged in, these keep the values from the VIP block. When logged out that block
        // never ran, so without these overrides the defaults (0, which is VISIBLE) would apply.
        userGiftBoxImgVisibility = ((!isLogin) ? (android.view.View.GONE) : (userGiftBoxImgVisibility));
        userForeverVipStatusVisibility = ((isLogin) ? (userForeverVipStatusVisibility) : (android.view.View.GONE));
        userOpenVipVisibility = ((isLogin) ? (userOpenVipVisibility) : (android.view.View.VISIBLE));
    }
        // Builds the status text in three steps. Not-forever users get the fixed prefix joined
        // with the display over time, and forever users get a fixed text. The text becomes null
        // when marker 0x100000 is absent, and a logged-out state then replaces it with a fixed
        // word. These steps run on every pass, but the result is applied only under 0x15.
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read user.getDisplayOverTime()
                userVipStatusText = "您的会员将在" + ((user != null) ? (user.getDisplayOverTime()) : (null));
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (isVipForever) {
                userVipStatusText = "您已经是永久会员";
            }
        }
        else {
            userVipStatusText = null;
        }
        // read !isLogin ? "到期" : userVipStatusText
        userVipStatusText = ((!isLogin) ? ("到期") : (userVipStatusText));
    // Listeners are attached only on a full refresh (0x10), which invalidateAll provides after
    // construction. The listener objects never change, so later passes need not reattach them.
    if ((dirtyFlags & 0x10L) != 0) {
            this.userAccountRrl.setOnClickListener(mCallback19);
            this.userBindPhoneTxt.setOnClickListener(mCallback15);
            this.userCertificateRrl.setOnClickListener(mCallback21);
            this.userCodeTxt.setOnClickListener(mCallback14);
            this.userCompanyEnjoyRrl.setOnClickListener(mCallback24);
            this.userCouponsCountTxt.setOnClickListener(mCallback16);
            this.userExerciseCourseTxt.setOnClickListener(mCallback13);
            this.userFeedbackRrl.setOnClickListener(mCallback17);
            this.userFocusWeChatRrl.setOnClickListener(mCallback22);
            this.userFocusWeiBoRrl.setOnClickListener(mCallback23);
            this.userGifRrl.setOnClickListener(mCallback18);
            this.userGiftBoxImg.setOnClickListener(mCallback7);
            this.userJoinUsRrl.setOnClickListener(mCallback25);
            this.userLikeTxt.setOnClickListener(mCallback12);
            this.userNotLoginTxt.setOnClickListener(mCallback10);
            this.userNoticeRrl.setOnClickListener(mCallback8);
            this.userOrderRrl.setOnClickListener(mCallback20);
            this.userSettingsRrl.setOnClickListener(mCallback26);
            this.userVipInfoView.setOnClickListener(mCallback11);
            this.userVipNextTxt.setOnClickListener(mCallback9);
    }

    // setUserVipStatusBg takes both the login flag and the user, so it reruns when either changes.
    if ((dirtyFlags & 0x15L) != 0) {
        this.userForeverVipStatus.setVisibility(userForeverVipStatusVisibility);
        this.userGiftBoxImg.setVisibility(userGiftBoxImgVisibility);
        this.userOpenVip.setVisibility(userOpenVipVisibility);
        BindingAdapter.setUserVipStatusBg(this.userVipInfoView, isLogin, user);
    }
    // The two groups swap visibility, so exactly one of them is shown.
    if ((dirtyFlags & 0x11L) != 0) {
        this.userLoginGroup.setVisibility(isLoginViewVISIBLEGONE);
        this.userNotLoginGroup.setVisibility(isLoginViewGONEViewVISIBLE);
    }
    // The ad view updates only on ad data or full changes.
    if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapter.setUserAdData(this.userAdView, adData);
    }
    // Applies the open-button label and the status text and visibility, using the values settled
    // by the logged-out override above.
    if ((dirtyFlags & 0x15L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userOpenVip, resultStrUserOpenVip);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVipStatus, userVipStatusText);
        this.userVipStatus.setVisibility(userVipStatusVisibility);
    }
    // The avatar, id text and nickname depend only on the user.
    if ((dirtyFlags & 0x14L) != 0) {
        BindingAdapter.setImgUrl(this.userHeadImg, userAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdTxt, resultStrUserIdTxt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNicknameTxt, userNickname);
    }
    // These three views depend on both login state and the user, so they rerun under 0x15.
    if ((dirtyFlags & 0x15L) != 0) {
        BindingAdapter.setUserCoin(this.userAccountRrl, isLogin, user);
        BindingAdapter.setUserPhone(this.userBindPhoneTxt, isLogin, user);
        BindingAdapter.setUserCoupons(this.userCouponsCountTxt, isLogin, user);
    }
    if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapter.setUserVipStatus(this.userVipTagImg, user);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean flag1 = false;
    // The proxy is read once at entry, so the null check and the call use the same object.
    com.lanbetra.now.fragment.UserFragment.ClickProxy clickProxy1 = mClickProxy;
    switch(sourceId) {
      // Id 9 comes from mCallback15, which executeBindings puts on userBindPhoneTxt.
      case 9: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      // Id 10 comes from mCallback16, attached to userCouponsCountTxt.
      case 10: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      // Id 3 comes from mCallback9, attached to userVipNextTxt.
      case 3: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 19: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 7: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 2: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 8: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 20: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      // Id 1 comes from mCallback7 on userGiftBoxImg. That view is GONE while logged out or when
      // the gift URL is empty, so its clicks arrive only when it is visible.
      case 1: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 17: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 5: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 13: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 6: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 18: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 11: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 15: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 14: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      // Id 4 comes from mCallback10, attached to userNotLoginTxt, which sits on the logged-out
      // side of the screen.
      case 4: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      case 16: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
      // Id 12 comes from mCallback18, attached to userGifRrl.
      case 12: {
        flag1 = (clickProxy1 != null);
        if (flag1) {
          clickProxy1.onViewClicked(callbackArg_0);
          return;
        }
        break;
            }
    }
  }
}

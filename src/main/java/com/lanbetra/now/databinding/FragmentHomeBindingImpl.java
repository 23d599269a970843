/*
 * Binds the home screen: it maps the inflated views into fixed slots, records changed variables as
 * bits in mDirtyFlags, and in executeBindings pushes only the changed values to the views. Each
 * setter stores its value, sets its bit under the object lock, notifies listeners and requests a
 * rebind. executeBindings takes and clears the mask under the same lock, then applies each block
 * whose bits are set. Clicks on the mood view and the gift box go through listener wrappers with
 * source ids 2 and 1 to _internalCallbackOnClick, which forwards them to the click proxy current
 * at that moment.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jyn.vcview.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.lanbetra.now.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 5 to 11. Slots 0 to 4 are filled from binding tags on
        // the views, which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(com.lanbetra.now.R.id.user_info_view, 6);
        sViewsWithIds.put(com.lanbetra.now.R.id.home_icons_view, 7);
        sViewsWithIds.put(com.lanbetra.now.R.id.home_now_recommend_view, 8);
        sViewsWithIds.put(com.lanbetra.now.R.id.home_time_course_view, 9);
        sViewsWithIds.put(com.lanbetra.now.R.id.home_listing_view, 10);
        sViewsWithIds.put(com.lanbetra.now.R.id.home_joining_view, 11);
    }
    // views
    @NonNull
    private final com.lanbetra.now.view.custom.HomePosterView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 serves the gift box (source id 1) and mCallback6 the mood view (source id 2).
     */
    private final android.view.View.OnClickListener mCallback5;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots, covering indices 0 to 11 from the tag and id mappings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root SmartRefreshLayout, and each index must match the slot given in
        // sViewsWithIds or in the view tags.
        super(bindingComponent, root, 0
            , (com.lanbetra.now.view.custom.HomeCourseView) bindings[7]
            , (com.lanbetra.now.view.custom.HomeCourseView) bindings[11]
            , (com.lanbetra.now.view.custom.HomeCourseView) bindings[10]
            , (com.lanbetra.now.view.custom.HomeMoodView) bindings[4]
            , (com.lanbetra.now.view.custom.HomeCourseView) bindings[8]
            , (com.lanbetra.now.view.custom.HomeCourseView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.lanbetra.now.view.custom.AdView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.homeMoodView.setTag(null);
        this.mboundView2 = (com.lanbetra.now.view.custom.HomePosterView) bindings[2];
        this.mboundView2.setTag(null);
        this.smartRefresh.setTag(null);
        this.userAdView.setTag(null);
        this.userGiftBoxImg.setTag(null);
        // Stores this binding on the root view's tag, so a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.lanbetra.now.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lanbetra.now.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass so every view gets its initial state and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x40, a bit no setter uses. Every block in
                // executeBindings tests a mask containing 0x40 (0x40, 0x42, 0x44, 0x49), so all of
                // them run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids match the ones each setter passes to notifyPropertyChanged. Unknown ids
        // return false and change nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setIsLogin((boolean) variable);
        }
        else if (1 == variableId) {
            setAdData((com.lanbetra.now.bean.AlterBean) variable);
        }
        else if (8 == variableId) {
            setPoster((com.lanbetra.now.bean.PosterBean) variable);
        }
        else if (14 == variableId) {
            setUser((com.lanbetra.now.bean.User) variable);
        }
        else if (2 == variableId) {
            setClickProxy((com.lanbetra.now.fragment.HomeFragment.ClickProxy) variable);
        }
        else if (13 == variableId) {
            setTime((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a pass that sees the bit also sees the
     * new value. The same pattern holds for the four setters below.
     */
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAdData(@Nullable com.lanbetra.now.bean.AlterBean AdData) {
        this.mAdData = AdData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPoster(@Nullable com.lanbetra.now.bean.PosterBean Poster) {
        this.mPoster = Poster;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setUser(@Nullable com.lanbetra.now.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.lanbetra.now.fragment.HomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the value, because executeBindings never reads mTime.
     */
    public void setTime(int Time) {
        this.mTime = Time;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLogin = mIsLogin;
        com.lanbetra.now.bean.AlterBean adData = mAdData;
        com.lanbetra.now.bean.PosterBean poster = mPoster;
        java.lang.String userGiftAddressUrl = null;
        com.lanbetra.now.bean.User user = mUser;
        com.lanbetra.now.fragment.HomeFragment.ClickProxy clickProxy = mClickProxy;

        // 0x49 covers isLogin, user and full invalidation. The login state chooses branch bit
        // 0x400 (logged in) or 0x200.
        if ((dirtyFlags & 0x49L) != 0) {
                if (isLogin) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        int isLoginUserGiftAddressUrlIsEmptyViewINVISIBLEViewVISIBLEViewINVISIBLE = 0;
        int userGiftAddressUrlIsEmptyViewINVISIBLEViewVISIBLE;
        // Gift box visibility is worked out only when logged in. A null user or null URL counts as
        // not empty, giving VISIBLE, and an empty URL gives INVISIBLE.
        if ((dirtyFlags & 0x400L) != 0) {
            // read user.gift_address_url
            if (user != null) {
                userGiftAddressUrl = user.getGift_address_url();
            }
            // read user.gift_address_url.isEmpty()
            boolean userGiftAddressUrlIsEmpty;
            if (userGiftAddressUrl != null) {
                userGiftAddressUrlIsEmpty = userGiftAddressUrl.isEmpty();
            }
            else {
                userGiftAddressUrlIsEmpty = false;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if(userGiftAddressUrlIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read user.gift_address_url.isEmpty() ? View.INVISIBLE : View.VISIBLE
            userGiftAddressUrlIsEmptyViewINVISIBLEViewVISIBLE = ((userGiftAddressUrlIsEmpty) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        else {
            // This fallback never reaches a view. Without 0x400, either isLogin is false and
            // INVISIBLE is chosen below, or the 0x49 block is skipped.
            userGiftAddressUrlIsEmptyViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
        }
        // Example: isLogin true and URL "" gives INVISIBLE; isLogin true and user null gives
        // VISIBLE; isLogin false gives INVISIBLE whatever the URL.
        if ((dirtyFlags & 0x49L) != 0) {
            // read isLogin ? (user.gift_address_url.isEmpty() ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE
            isLoginUserGiftAddressUrlIsEmptyViewINVISIBLEViewVISIBLEViewINVISIBLE = ((isLogin) ? userGiftAddressUrlIsEmptyViewINVISIBLEViewVISIBLE : android.view.View.INVISIBLE);
        }

        // Listeners are set only on full invalidation. Since the callbacks read mClickProxy at
        // click time, a new click proxy needs no listener rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.homeMoodView.setOnClickListener(mCallback6);
            this.userGiftBoxImg.setOnClickListener(mCallback5);
        }
        // Runs when the poster changed or on full invalidation.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapter.setUserPosterData(this.mboundView2, poster);
        }
        // The poster view also takes the login state and user, and it shares the 0x49 trigger with
        // the gift box visibility.
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapter.setUserListingData(this.mboundView2, isLogin, user);
            this.userGiftBoxImg.setVisibility(isLoginUserGiftAddressUrlIsEmptyViewINVISIBLEViewVISIBLEViewINVISIBLE);
        }
        // Runs when the ad data changed or on full invalidation.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapter.setUserAdData(this.userAdView, adData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.lanbetra.now.fragment.HomeFragment.ClickProxy clickProxy = mClickProxy;

        switch(sourceId) {
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onViewClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLogin
        flag 1 (0x2L): adData
        flag 2 (0x4L): poster
        flag 3 (0x8L): user
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): time
        flag 6 (0x40L): null
        flag 7 (0x80L): user.gift_address_url.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): user.gift_address_url.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): isLogin ? (user.gift_address_url.isEmpty() ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE
        flag 10 (0x400L): isLogin ? (user.gift_address_url.isEmpty() ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE
    flag mapping end*/
}

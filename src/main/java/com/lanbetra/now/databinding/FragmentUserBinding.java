/*
 * Binds a user profile screen's layout to its state: a user, a nickname, fan and coin counts, an
 * ad resource, show-ad and show-VIP flags, and a click handler. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * works out texts and visibilities, and writes only the views whose inputs changed. Bit 0x800
 * means "everything" and is part of every mask, so a full invalidation refreshes all views. Every
 * wired view's click goes through onItemClick to the current ClickHandler, which is read at click
 * time.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.listener2.ItemClickCallback;
import com.lanbetra.now.fragment.mine.UserFragment;

public class FragmentUserBinding extends UserFragmentBinding implements ItemClickCallback.Listener {

    /**
     * Sized for 63 slots in the bindings array that mapBindings fills; view index 1 holds three
     * included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(63);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;
    @NonNull
    private final android.widget.TextView mboundView13;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x800 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // Places the three included layouts inside view slot 1 (rootView) and stores their
        // bindings in slots 34, 35 and 36, which the constructor casts to the three included
        // binding types.
        sIncludes.setIncludes(1, new String[]{"layout_user_top_view", "layout_user_top_view_login", "layout_user_study_plan_view"},
                new int[]{34, 35, 36},
                new int[]{R.layout.layout_user_top_view, R.layout.layout_user_top_view_login,
                R.layout.layout_user_study_plan_view});
        // Maps view ids to their slots in the bindings array, so mapBindings can find these views
        // by id; they fill slots 37 to 62.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 37);
        sViewsWithIds.put(R.id.vipAdImgView, 38);
        sViewsWithIds.put(R.id.user_listen_process_title, 39);
        sViewsWithIds.put(R.id.user_listen_process_data, 40);
        sViewsWithIds.put(R.id.guideline, 41);
        sViewsWithIds.put(R.id.guideline2, 42);
        sViewsWithIds.put(R.id.user_listen_data_txt, 43);
        sViewsWithIds.put(R.id.user_sleep_process_title, 44);
        sViewsWithIds.put(R.id.user_sleep_process_data, 45);
        sViewsWithIds.put(R.id.gl_vt_03, 46);
        sViewsWithIds.put(R.id.gl_vt_06, 47);
        sViewsWithIds.put(R.id.user_sleep_data_txt, 48);
        sViewsWithIds.put(R.id.user_account, 49);
        sViewsWithIds.put(R.id.user_account_title, 50);
        sViewsWithIds.put(R.id.tv_gift_title, 51);
        sViewsWithIds.put(R.id.iv_gift_icon, 52);
        sViewsWithIds.put(R.id.tvTitlePsychologicalEvaluation, 53);
        sViewsWithIds.put(R.id.user_content, 54);
        sViewsWithIds.put(R.id.user_content_title, 55);
        sViewsWithIds.put(R.id.imgCollect, 56);
        sViewsWithIds.put(R.id.about_us, 57);
        sViewsWithIds.put(R.id.about_us_title, 58);
        sViewsWithIds.put(R.id.user_settings, 59);
        sViewsWithIds.put(R.id.settings_divider_line, 60);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_bottom_view, 61);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_float_view, 62);
    }

    public FragmentUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views and included bindings into one 63-slot array before the
        // private constructor casts them to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    private FragmentUserBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 3 is the number of observable local-field slots ViewDataBinding reserves; the
        // remaining arguments hand each array slot to the superclass field of that type.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
                , (android.widget.TextView) bindings[58]
                , new ViewStubProxy((ViewStub) bindings[61])
                , new ViewStubProxy((ViewStub) bindings[62])
                , (androidx.constraintlayout.widget.Guideline) bindings[46]
                , (androidx.constraintlayout.widget.Guideline) bindings[47]
                , (androidx.constraintlayout.widget.Guideline) bindings[41]
                , (androidx.constraintlayout.widget.Guideline) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
                , (LayoutUserTopViewBinding) bindings[34]
                , (LayoutUserTopViewLoginBinding) bindings[35]
                , (LayoutUserStudyPlanViewBinding) bindings[36]
                , (android.widget.TextView) bindings[52]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (com.coorchice.library.SuperTextView) bindings[5]
                , (com.lanbetra.now.view.FinishNestedScrollView) bindings[37]
                , (androidx.legacy.widget.Space) bindings[60]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[51]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (com.lanbetra.now.view.custom.SubTitleTextView) bindings[15]
                , (android.widget.TextView) bindings[50]
                , (com.lanbetra.now.view.custom.AdCenterView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[7]
                , (com.lanbetra.now.view.custom.SubTitleTextView) bindings[17]
                , (com.lanbetra.now.view.custom.SubTitleTextView) bindings[23]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
                , (android.widget.TextView) bindings[26]
                , (com.lanbetra.now.view.custom.SubTitleTextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[48]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[44]
                , (android.widget.ImageView) bindings[2]
                , (com.coorchice.library.SuperTextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (com.lanbetra.now.view.VipAdImgView) bindings[38]
        );
        // Links each stub proxy to this binding, so a layout inflated later from the stub belongs
        // to this binding; executeBindings relies on this when it rebinds badgeDot and couponDot.
        this.badgeDot.setContainingBinding(this);
        this.couponDot.setContainingBinding(this);
        this.llAdRecommendContainer.setTag(null);
        // Slot 1 is the LinearLayoutCompat that holds the three included layouts.
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tags mapBindings used to locate these views, so the tags don't stay on the
        // views.
        this.rootView.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.manageBtn.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.bioText.setTag(null);
        this.adView.setTag(null);
        this.attentionNum.setTag(null);
        this.fansNum.setTag(null);
        this.collectionNum.setTag(null);
        this.finishMaterialNum.setTag(null);
        this.creditHelpIcon.setTag(null);
        this.creditHelpText.setTag(null);
        this.infoContainer.setTag(null);
        this.feedbackOfRetro.setTag(null);
        this.fansHelpItemDocs.setTag(null);
        this.earnCoinText.setTag(null);
        this.llPostAll.setTag(null);
        this.levelText.setTag(null);
        this.mineCheckInRule.setTag(null);
        this.checkInText.setTag(null);
        this.llPost.setTag(null);
        this.tvLevelDesc.setTag(null);
        this.monitoringAnalysis.setTag(null);
        this.ivSex.setTag(null);
        this.followText.setTag(null);
        this.fansText.setTag(null);
        this.likeText.setTag(null);
        this.orderText.setTag(null);
        this.couponText.setTag(null);
        this.nickname.setTag(null);
        this.moreTopicsContainer.setTag(null);
        this.rlContainerImg.setTag(null);
        this.vipFreeRenewal.setTag(null);
        this.vipTitle.setTag(null);
        // Ties this binding to the root view, so the view can lead back to the binding.
        setRootTag(root);
        // listeners
        mCallback4 = new ItemClickCallback(this, 4);
        // Each listener gets this binding and a fixed id from 1 to 23, the same numbers that
        // onItemClick handles; executeBindings attaches them to their views.
        mCallback16 = new ItemClickCallback(this, 16);
        mCallback3 = new ItemClickCallback(this, 3);
        mCallback17 = new ItemClickCallback(this, 17);
        mCallback5 = new ItemClickCallback(this, 5);
        mCallback10 = new ItemClickCallback(this, 10);
        mCallback13 = new ItemClickCallback(this, 13);
        mCallback1 = new ItemClickCallback(this, 1);
        mCallback15 = new ItemClickCallback(this, 15);
        mCallback2 = new ItemClickCallback(this, 2);
        mCallback14 = new ItemClickCallback(this, 14);
        mCallback8 = new ItemClickCallback(this, 8);
        mCallback20 = new ItemClickCallback(this, 20);
        mCallback11 = new ItemClickCallback(this, 11);
        mCallback23 = new ItemClickCallback(this, 23);
        mCallback9 = new ItemClickCallback(this, 9);
        mCallback12 = new ItemClickCallback(this, 12);
        mCallback6 = new ItemClickCallback(this, 6);
        mCallback18 = new ItemClickCallback(this, 18);
        mCallback21 = new ItemClickCallback(this, 21);
        mCallback19 = new ItemClickCallback(this, 19);
        mCallback7 = new ItemClickCallback(this, 7);
        mCallback22 = new ItemClickCallback(this, 22);
        // Marks everything dirty, so the first binding pass writes every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is the "everything" bit; each mask tested in executeBindings includes it.
            mDirtyFlags = 2048;
        }
        // The included bindings are invalidated too; otherwise they would keep stale values until
        // their own inputs changed.
        vipItem.invalidateAll();
        infoItem.invalidateAll();
        statsItem.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three included bindings also counts, since executeBindings
        // runs them as well.
        if (vipItem.hasPendingBindings()) {
            return true;
        }
        if (infoItem.hasPendingBindings()) {
            return true;
        }
        if (statsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so all of them observe data under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vipItem.setLifecycleOwner(lifecycleOwner);
        infoItem.setLifecycleOwner(lifecycleOwner);
        statsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAdResource(@Nullable com.lanbetra.now.bean.AdResourceBean AdResource) {
        // Bit 0x20; the ad resource is consumed only by the adView data adapter.
        this.mAdResource = AdResource;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowVip(boolean ShowVip) {
        // Bit 0x80; controls only adView's visibility.
        this.mShowVip = ShowVip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.lanbetra.now.fragment.mine.UserFragment.ClickHandler ClickHandler) {
        // Bit 0x200; the handler is passed on to the included bindings, while onItemClick reads
        // the field directly at click time.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShowAd(boolean ShowAd) {
        // Bit 0x10; the show-ad flag changes the visibility of both included items and every
        // statistic text.
        this.mShowAd = ShowAd;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        // Bit 0x40; the nickname becomes vipItem's title.
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCoinCount(@Nullable Integer CoinCount) {
        // Bit 0x400; the coin count drives manageBtn.
        this.mCoinCount = CoinCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFansCount(@Nullable Integer FansCount) {
        // Bit 0x8; the fans count drives vipFreeRenewal.
        this.mFansCount = FansCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.lanbetra.now.bean.User User) {
        // Bit 0x100; the user supplies the statistic numbers and goes to vipItem and the user
        // adapters.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // every click source is forwarded to the fragment's handler
        switch (position) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23: {
                // Copied to a local so a handler swapped on another thread can't become null
                // between the check and the call.
                UserFragment.ClickHandler clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags atomically; a setter that runs while binding is under way
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each value is read once, so all views in this pass get the same snapshot.
        Integer fansCount = this.mFansCount;
        boolean showAd = this.mShowAd;
        AdResourceBean adResource = this.mAdResource;
        String nickname = this.mNickname;
        boolean showVip = this.mShowVip;
        User user = this.mUser;
        UserFragment.ClickHandler clickHandler = this.mClickHandler;
        Integer coinCount = this.mCoinCount;

        // 0x808 is the fans bit plus "everything". Bits at 0x1000000 and above are set only on
        // this local copy to choose which derived values to build; they never reach mDirtyFlags.
        long fansCountFlags = dirtyFlags & 0x808L;
        int fansCountValue;
        boolean fansCountOverLimit;
        int fansCountVisibility;
        if (fansCountFlags != 0L) {
            // A null count unboxes to 0: 0 is not positive, so vipFreeRenewal goes GONE. 42 is
            // shown as "42"; 150 is over 99 and takes the cap string.
            fansCountValue = ViewDataBinding.safeUnbox(fansCount);
            boolean fansCountPositive = fansCountValue > 0;
            fansCountOverLimit = fansCountValue > 99;
            if (fansCountFlags != 0L) {
                dirtyFlags |= fansCountPositive ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x808L) != 0L) {
                if (fansCountOverLimit) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            fansCountVisibility = fansCountPositive ? View.VISIBLE : View.GONE;
        } else {
            fansCountValue = 0;
            fansCountVisibility = 0;
            fansCountOverLimit = false;
        }

        // 0x910 covers show-ad, user and "everything", since the statistic texts depend on both
        // inputs.
        long showAdUserFlags = dirtyFlags & 0x910L;
        int vipItemVisibility;
        int infoItemVisibility;
        if (showAdUserFlags != 0L) {
            if (showAdUserFlags != 0L) {
                if (showAd) {
                    // When ads show, these bits ask for the user's six statistics to be formatted
                    // below; when they don't, the alternate bits leave those texts null and the
                    // block further down writes "0".
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x20000L | 0x800000L | 0x20000000L | 0x800000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x10000L | 0x400000L | 0x10000000L | 0x400000000L;
                }
            }
            // The item visibilities depend on showAd alone, so a change to the user alone skips
            // this.
            if ((dirtyFlags & 0x810L) != 0L) {
                if (showAd) {
                    dirtyFlags |= 0x200000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x100000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x810L) != 0L) {
                // vipItem and infoItem are shown in turn: with showAd true vipItem is VISIBLE and
                // infoItem GONE, and with false the reverse.
                vipItemVisibility = showAd ? View.VISIBLE : View.GONE;
                infoItemVisibility = showAd ? View.GONE : View.VISIBLE;
            } else {
                // These zeros are never applied, because the visibilities are written only under
                // the same 0x810 test.
                vipItemVisibility = 0;
                infoItemVisibility = 0;
            }
        } else {
            vipItemVisibility = 0;
            infoItemVisibility = 0;
        }

        // adView is VISIBLE only when showVip is true, otherwise GONE.
        long showVipFlags = dirtyFlags & 0x880L;
        int adViewVisibility;
        if (showVipFlags != 0L) {
            if (showVipFlags != 0L) {
                dirtyFlags |= showVip ? 0x80000L : 0x40000L;
            }
            adViewVisibility = showVip ? View.VISIBLE : View.GONE;
        } else {
            adViewVisibility = 0;
        }

        // 0xc00 is the coin bit plus "everything".
        long coinCountFlags = dirtyFlags & 0xc00L;
        int coinCountValue;
        boolean coinCountOverLimit;
        int coinCountVisibility;
        if (coinCountFlags != 0L) {
            // This follows the same rule as fansCount. Null counts as 0 and hides manageBtn, 7
            // shows "7", and 100 shows the count_ninety_nine string.
            coinCountValue = ViewDataBinding.safeUnbox(coinCount);
            coinCountOverLimit = coinCountValue > 99;
            boolean coinCountPositive = coinCountValue > 0;
            if (coinCountFlags != 0L) {
                if (coinCountOverLimit) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xc00L) != 0L) {
                dirtyFlags |= coinCountPositive ? 0x200000000L : 0x100000000L;
            }
            coinCountVisibility = coinCountPositive ? View.VISIBLE : View.GONE;
        } else {
            coinCountOverLimit = false;
            coinCountValue = 0;
            coinCountVisibility = 0;
        }

        // Each statistic is formatted only when its show-ad bit was set above; a null user gives
        // "0". For example, with showAd true and a practice count of 12, attentionNum shows "12".
        String userPracticeNumText = (dirtyFlags & 0x800000000L) != 0L ? Integer.toString(user != null ? user.getUser_practice_num() : 0) : null;
        String userSleepQualityText = (dirtyFlags & 0x20000000L) != 0L ? Integer.toString(user != null ? user.getSleep_average_quality() : 0) : null;
        String userPracticeTimeText = (dirtyFlags & 0x20000L) != 0L ? Integer.toString(user != null ? user.getPractice_minute_count() : 0) : null;
        String userContinueDayText = (dirtyFlags & 0x800000L) != 0L ? Integer.toString(user != null ? user.getContinue_day_count() : 0) : null;
        String userSleepAverageTimeText = (dirtyFlags & 0x2000L) != 0L ? Integer.toString(user != null ? user.getSleep_average_time() : 0) : null;
        String fansCountText;
        // Bit 0x1000000 is set only when the fans count is 99 or less, so a larger count never
        // builds its number text.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            fansCountText = Integer.toString(fansCountValue);
        } else {
            fansCountText = null;
        }
        String userSleepTotalTimeText = (dirtyFlags & 0x8000L) != 0L ? Integer.toString(user != null ? user.getSleep_total_time() : 0) : null;
        String coinCountText;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            coinCountText = Integer.toString(coinCountValue);
        } else {
            coinCountText = null;
        }

        // Same inputs as the show-ad block, so the texts are worked out whenever the user or the
        // flag changes.
        long userTextFlags = dirtyFlags & 0x910L;
        String userPracticeNumDisplay;
        if (userTextFlags != 0L) {
            // without the ad the statistics show zero
            if (!showAd) {
                userSleepAverageTimeText = Integer.toString(0);
            }
            if (!showAd) {
                userSleepTotalTimeText = Integer.toString(0);
            }
            if (!showAd) {
                userPracticeTimeText = Integer.toString(0);
            }
            if (!showAd) {
                userContinueDayText = Integer.toString(0);
            }
            if (!showAd) {
                userSleepQualityText = Integer.toString(0);
            }
            userPracticeNumDisplay = !showAd ? Integer.toString(0) : userPracticeNumText;
        } else {
            // The nulls matter only on paths where these texts are not written, since the writes
            // use this same mask.
            userSleepTotalTimeText = null;
            userContinueDayText = null;
            userPracticeTimeText = null;
            userPracticeNumDisplay = null;
            userSleepAverageTimeText = null;
            userSleepQualityText = null;
        }

        // vipFreeRenewal's resources are used only to reach the string table. Above 99, the cap string
        // replaces the number text built earlier.
        boolean fansCountChanged = (dirtyFlags & 0x808L) != 0L;
        if (fansCountChanged) {
            if (fansCountOverLimit) {
                fansCountText = vipFreeRenewal.getResources().getString(R.string.count_ninety_nine);
            }
        } else {
            // Null here has no effect on screen; vipFreeRenewal is written only when
            // fansCountChanged holds.
            fansCountText = null;
        }
        long coinCountTextFlags = dirtyFlags & 0xc00L;
        // Null count shows "0" but stays hidden through coinCountVisibility; 120 becomes the
        // count_ninety_nine string, and 7 becomes "7".
        String coinCountDisplay = coinCountTextFlags != 0L
                ? coinCountOverLimit ? manageBtn.getResources().getString(R.string.count_ninety_nine) : coinCountText
                : null;

        if ((dirtyFlags & 0x810L) != 0L) {
            this.vipItem.getRoot().setVisibility(vipItemVisibility);
            // vipItem is marked selected exactly when ads show, matching its visibility.
            this.vipItem.setSelected(showAd);
            this.infoItem.getRoot().setVisibility(infoItemVisibility);
        }
        // 0xa00 is the handler bit plus "everything".
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.vipItem.setHandler(clickHandler);
            this.infoItem.setHandler(clickHandler);
            this.statsItem.setUser(clickHandler);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            this.vipItem.setTitle(nickname);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            this.vipItem.setUser(user);
        }
        // Listeners are attached only on a full rebind; they stay in place afterwards because each
        // one reaches the handler through onItemClick when clicked, so swapping the handler needs
        // no re-attach.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.llAdRecommendContainer.setOnClickListener(mCallback11);
            this.bioText.setOnClickListener(mCallback5);
            this.fansNum.setOnClickListener(mCallback8);
            this.collectionNum.setOnClickListener(mCallback19);
            this.creditHelpIcon.setOnClickListener(mCallback7);
            this.creditHelpText.setOnClickListener(mCallback13);
            this.infoContainer.setOnClickListener(mCallback22);
            this.feedbackOfRetro.setOnClickListener(mCallback16);
            this.fansHelpItemDocs.setOnClickListener(mCallback17);
            this.earnCoinText.setOnClickListener(mCallback18);
            this.llPostAll.setOnClickListener(mCallback10);
            this.levelText.setOnClickListener(mCallback15);
            this.mineCheckInRule.setOnClickListener(mCallback20);
            this.checkInText.setOnClickListener(mCallback14);
            this.llPost.setOnClickListener(mCallback12);
            this.monitoringAnalysis.setOnClickListener(mCallback3);
            this.ivSex.setOnClickListener(mCallback2);
            this.followText.setOnClickListener(mCallback6);
            this.fansText.setOnClickListener(mCallback21);
            this.likeText.setOnClickListener(mCallback23);
            this.moreTopicsContainer.setOnClickListener(mCallback4);
            this.rlContainerImg.setOnClickListener(mCallback1);
            this.vipTitle.setOnClickListener(mCallback9);
        }
        // Text and visibility of manageBtn are written together so a count that drops to 0 hides
        // the button it just cleared.
        if (coinCountTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.manageBtn, coinCountDisplay);
            this.manageBtn.setVisibility(coinCountVisibility);
        }
        if (userTextFlags != 0L) {
            // The user adapters get the show-ad flag and the user each time either one changes, so
            // they can handle the hidden-statistics case themselves.
            BindingAdapters.bindUserCoin(this.bioText, showAd, user);
            TextViewBindingAdapter.setText(this.attentionNum, userPracticeNumDisplay);
            TextViewBindingAdapter.setText(this.finishMaterialNum, userPracticeTimeText);
            BindingAdapters.bindUserCoupons(this.creditHelpIcon, showAd, user);
            TextViewBindingAdapter.setText(this.tvLevelDesc, userContinueDayText);
            TextViewBindingAdapter.setText(this.orderText, userSleepAverageTimeText);
            TextViewBindingAdapter.setText(this.couponText, userSleepTotalTimeText);
            TextViewBindingAdapter.setText(this.mboundView13, userSleepQualityText);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            // Runs on an ad resource change or a full rebind; null is passed straight to the
            // adapter.
            BindingAdapters.bindCenterAdData(this.adView, adResource);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            this.adView.setVisibility(adViewVisibility);
        }
        // Cap text, number text and visibility are all written under the fans mask, so they stay
        // in step with one another.
        if (fansCountChanged) {
            TextViewBindingAdapter.setText(this.vipFreeRenewal, fansCountText);
            this.vipFreeRenewal.setVisibility(fansCountVisibility);
        }
        // Included bindings run after this binding has set their variables, so they show this
        // pass's values immediately instead of waiting one frame.
        executeBindingsOn(this.vipItem);
        executeBindingsOn(this.infoItem);
        executeBindingsOn(this.statsItem);
        // A stub has a binding only after it has been inflated; before that there is nothing to
        // run.
        if (this.badgeDot.getBinding() != null) {
            executeBindingsOn(this.badgeDot.getBinding());
        }
        if (this.couponDot.getBinding() != null) {
            executeBindingsOn(this.couponDot.getBinding());
        }
    }
}

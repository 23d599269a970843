/*
 * Binds the user info screen's layout. It finds the views by id and tag, holds the included title
 * bar as headerInfo, and sends clicks on five views through ClickDelegate listeners back into
 * onItemClick. Those clicks reach the UserInfo object stored by setUserInfo, and only while one is
 * set. A long of dirty bits, guarded by synchronizing on this, records what must be re-bound:
 * invalidateAll sets the listener bit, and executeBindings consumes it and then runs the included
 * title binding.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.UserInfoActivity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each ClickDelegate made in the constructor gets this object as its callback, along with the id
 * that onItemClick switches on.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x4 (set by invalidateAll) attaches the click listeners, and 0x2
     * marks a new UserInfo. It starts as all ones and is read and cleared under the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener avatarClickListener;
    @Nullable
    private final View.OnClickListener nicknameClickListener;
    @Nullable
    private final View.OnClickListener sexClickListener;
    @Nullable
    private final View.OnClickListener ageClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    static {
        // Fifteen slots match the count given to mapBindings; slot 0 (the root) includes
        // layout_common_title, whose binding lands at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_common_title"}, new int[]{6}, new int[]{R.layout.layout_common_title});

        // Views found by id, with no binding expressions; each value is that view's index in the
        // bindings array, 7 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar_edit, 7);
        sViewsWithIds.put(R.id.user_nickname, 8);
        sViewsWithIds.put(R.id.user_sex, 9);
        sViewsWithIds.put(R.id.user_age, 10);
        sViewsWithIds.put(R.id.bind_phone_txt, 11);
        sViewsWithIds.put(R.id.phone_txt, 12);
        sViewsWithIds.put(R.id.user_id, 13);
        sViewsWithIds.put(R.id.register_time, 14);
    }

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 15-entry array from the view tree and the two static tables, and the
        // private constructor then unpacks it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Array entries are cast in the
        // order the abstract base expects, e.g. bindings[6] is the included title binding and
        // bindings[1] the rounded avatar image.
        super(bindingComponent, view, 1
                , (LinearLayout) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (LayoutCommonTitleBinding) bindings[6]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[4]
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[3]
        );
        mDirtyFlags = -1L;
        // Clearing the layout tags on bound views and then tagging the root with this binding lets
        // the library find the binding from its root later.
        container.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        editLayout.setTag(null);
        avatarImage.setTag(null);
        logoutLayout.setTag(null);
        bottomLayout.setTag(null);
        setRootTag(view);
        // The ids 1 to 5 given to ClickDelegate are the same ids onItemClick switches on; each
        // listener is final and made once per binding.
        avatarClickListener = new ClickDelegate(this, 4);
        nicknameClickListener = new ClickDelegate(this, 5);
        sexClickListener = new ClickDelegate(this, 2);
        ageClickListener = new ClickDelegate(this, 3);
        backClickListener = new ClickDelegate(this, 1);
        // Sets bit 0x4 and asks for a rebind, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title binding so both follow the same lifecycle.
        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setUserInfo(@Nullable UserInfoActivity.UserInfo userInfo) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mUserInfo = userInfo;
        synchronized (this) {
            // Bit 0x2 is set, but executeBindings acts only on 0x4, so no view is updated from the
            // new object; the click handlers read mUserInfo when a click happens instead.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under property id 5 before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Ids 1 to 5 all take the same path: read mUserInfo once into a local, then pass the
        // clicked view to onViewClick if it is non-null. With no UserInfo set, or with any other
        // id, the click is dropped.
        switch (viewId) {
            case 4: {
                UserInfoActivity.UserInfo userInfo = this.mUserInfo;
                boolean userInfoNotNull = (userInfo != null);
                if (userInfoNotNull) {
                    userInfo.onViewClick(view);
                }
                break;
            }
            case 5: {
                UserInfoActivity.UserInfo userInfo = this.mUserInfo;
                boolean userInfoNotNull = (userInfo != null);
                if (userInfoNotNull) {
                    userInfo.onViewClick(view);
                }
                break;
            }
            case 2: {
                UserInfoActivity.UserInfo userInfo = this.mUserInfo;
                boolean userInfoNotNull = (userInfo != null);
                if (userInfoNotNull) {
                    userInfo.onViewClick(view);
                }
                break;
            }
            case 3: {
                UserInfoActivity.UserInfo userInfo = this.mUserInfo;
                boolean userInfoNotNull = (userInfo != null);
                if (userInfoNotNull) {
                    userInfo.onViewClick(view);
                }
                break;
            }
            case 1: {
                UserInfoActivity.UserInfo userInfo = this.mUserInfo;
                boolean userInfoNotNull = (userInfo != null);
                if (userInfoNotNull) {
                    userInfo.onViewClick(view);
                }
                break;
            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so flags set by another thread while
        // binding runs are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after a full invalidation; e.g. after setUserInfo alone the flags
        // are 0x2, this test fails, and the listeners already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // The pairing wired here is container with nicknameClickListener (id 5), editLayout
            // with avatarClickListener (id 4), avatarImage with backClickListener (id 1),
            // logoutLayout with sexClickListener (id 2) and bottomLayout with ageClickListener (id
            // 3).
            container.setOnClickListener(nicknameClickListener);
            editLayout.setOnClickListener(avatarClickListener);
            avatarImage.setOnClickListener(backClickListener);
            logoutLayout.setOnClickListener(sexClickListener);
            bottomLayout.setOnClickListener(ageClickListener);
        }

        // The included title bar is bound on every pass, whatever the flags hold.
        ViewDataBinding.executeBindingsOn(headerInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is pending work if this binding has dirty bits or the included header still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it in, so a pending 0x2 is dropped; that bit has no
            // effect in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the header too, so both bindings are bound in the pass requested below.
        headerInfo.invalidateAll();
        requestRebind();
    }

}

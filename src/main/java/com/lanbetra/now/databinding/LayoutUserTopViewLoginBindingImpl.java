/*
 * Wires five icons of a login header to one shared click handler and shows two of them depending
 * on channel checks, using the Android data binding lifecycle. The constructor maps fourteen
 * views, creates five ClickDelegate listeners and calls invalidateAll. Its 0x4 bit makes the first
 * executeBindings pass attach every listener and set both visibilities. Later setHandler calls
 * only store the handler and mark 0x1; onItemClick looks the handler up on each tap, so changing
 * it needs no view work.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.fragment.mine.UserFragment;

public class LayoutUserTopViewLoginBindingImpl extends LayoutUserTopViewLoginBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by these ids go to indices 6 to 13 of the bindings array; indices 0 to 5 hold
     * the views whose tags are cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.imgLastPhoneLogin, 7);
        sViewsWithIds.put(R.id.imgLastWeChatLogin, 8);
        sViewsWithIds.put(R.id.imgLastQQLogin, 9);
        sViewsWithIds.put(R.id.imgLastHuaWeiLogin, 10);
        sViewsWithIds.put(R.id.imgLastXiaoMiLogin, 11);
        sViewsWithIds.put(R.id.checkBox, 12);
        sViewsWithIds.put(R.id.tvAgree, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutUserTopViewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutUserTopViewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; if the view at an index has
        // another type, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags are cleared only on the five icons and the root, the views that were mapped by tag.
        this.badgeIcon.setTag(null);
        this.giftIcon.setTag(null);
        this.messageIcon.setTag(null);
        this.scanIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lanbetra.now.listener2.ClickDelegate(this, 5);
        mCallback3 = new com.lanbetra.now.listener2.ClickDelegate(this, 3);
        mCallback1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        mCallback4 = new com.lanbetra.now.listener2.ClickDelegate(this, 4);
        mCallback2 = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so only invalidateAll leads to
                // view updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true after setHandler; its 0x1 bit triggers a pass that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable UserFragment.ClickHandler Handler) {
        // Takes effect on the next tap without any rebind, because onItemClick reads mHandler
        // directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewID, View v) {
        switch (viewID) {
            case 1: {
                // localize variables for thread safety
                com.lanbetra.now.fragment.mine.UserFragment.ClickHandler handler = mHandler;

                if ((handler != null)) {
                    handler.onClick(v);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanbetra.now.fragment.mine.UserFragment.ClickHandler handler = mHandler;

                if ((handler != null)) {
                    handler.onClick(v);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lanbetra.now.fragment.mine.UserFragment.ClickHandler handler = mHandler;

                if ((handler != null)) {
                    handler.onClick(v);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.lanbetra.now.fragment.mine.UserFragment.ClickHandler handler = mHandler;

                if ((handler != null)) {
                    handler.onClick(v);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.lanbetra.now.fragment.mine.UserFragment.ClickHandler handler = mHandler;

                if ((handler != null)) {
                    handler.onClick(v);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a concurrent setHandler
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the channel checks only mark the visibility flags here
        if ((dirtyFlags & 0x4L) != 0) {
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= com.lanbetra.now.util.ChannelUtil.isXiaomi() ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= com.lanbetra.now.util.ChannelUtil.isHuawei() ? 0x40L : 0x20L;
            }
        }
        // Attaches all five listeners and sets both visibilities. For example, when isHuawei()
        // returns true and isXiaomi() false, badgeIcon is VISIBLE and moreIcon is GONE, which
        // removes it from the layout.
        if ((dirtyFlags & 0x4L) != 0) {
            this.badgeIcon.setOnClickListener(mCallback4);
            this.badgeIcon.setVisibility(com.lanbetra.now.util.ChannelUtil.isHuawei() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.giftIcon.setOnClickListener(mCallback1);
            this.messageIcon.setOnClickListener(mCallback3);
            this.scanIcon.setOnClickListener(mCallback2);
            this.moreIcon.setOnClickListener(mCallback5);
            this.moreIcon.setVisibility(com.lanbetra.now.util.ChannelUtil.isXiaomi() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
    flag mapping end*/
}

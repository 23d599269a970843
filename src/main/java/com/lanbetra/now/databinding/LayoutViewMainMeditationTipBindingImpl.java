/*
 * Binds a toast entity to a tip card. setToast stores the toast and sets bit 0x1, invalidateAll
 * replaces the flags with 0x2, and both request a rebind. executeBindings snapshots and clears the
 * flags and reads title, join and subtitle. When join equals 1 it hides the group and shows
 * tvTitle; otherwise it shows the group and hides tvTitle. The title goes to both tvTitle and
 * tvTip, and the subtitle to tvSubtitle.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutViewMainMeditationTipBindingImpl extends LayoutViewMainMeditationTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id map tells mapBindings to put the view with id R.id.img into slot 5 of the
        // six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutViewMainMeditationTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots as cast below: 0 root layout, 1 tvTip, 2 tvSubtitle, 3 group, 4 tvTitle, 5 the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutViewMainMeditationTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.group.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTip.setTag(null);
        // This binding has a single root View, so the single-view forms of mapBindings and
        // setRootTag are used.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setToast(@Nullable com.lanbetra.now.bean.ChallengeToastEntity.ToastEntity Toast) {
        this.mToast = Toast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetra.now.bean.ChallengeToastEntity.ToastEntity toast = mToast;
        java.lang.String toastTitle = null;
        // These defaults are bound when toast is null: join stays 0, so the not-equal-1 branch
        // runs, which shows the group, hides tvTitle and sets null texts.
        int toastJoin = 0;
        boolean toastJoinIsOneInt1 = false;
        int groupAndroidVisibleViewVISIBLEViewGONE = 0;
        java.lang.String toastSubtitle = null;
        int tvTitleAndroidVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (toast != null) {
                    // read toast.title
                    toastTitle = toast.getTitle();
                    // read toast.join
                    toastJoin = toast.getJoin();
                    // read toast.subtitle
                    toastSubtitle = toast.getSubtitle();
                }


                // read toast.join == 1
                toastJoinIsOneInt1 = (toastJoin) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(toastJoinIsOneInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                if(toastJoinIsOneInt1) {
                        groupAndroidVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                    tvTitleAndroidVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        groupAndroidVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    tvTitleAndroidVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Every view is written whenever bit 0x1 or 0x2 was set; no single field is updated on its
        // own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.group.setVisibility(groupAndroidVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toastTitle);
            this.tvTitle.setVisibility(tvTitleAndroidVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, toastSubtitle);
            // tvTip gets the same title string as tvTitle, not a separate field of the toast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, toastTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toast
        flag 1 (0x2L): null
        flag 2 (0x4L): toast.join != 1, group visibility
        flag 3 (0x8L): toast.join == 1, group visibility
        flag 4 (0x10L): toast.join != 1, tvTitle visibility
        flag 5 (0x20L): toast.join == 1, tvTitle visibility
    flag mapping end*/
}

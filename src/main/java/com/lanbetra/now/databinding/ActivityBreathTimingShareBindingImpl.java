/*
 * Binds a share layout to its base binding through a 19-slot bindings array; the layout holds an
 * AdCenterView, a CardView, a horizontal share row and several text views. The constructor casts
 * slots 1 to 18 into the base constructor, sets the dirty flags to -1, tags the root and calls
 * invalidateAll; after that, executeBindings only clears the flags. sViewsWithIds is filled by the
 * static block at the end of the class, which Java runs during class initialization, before any
 * constructor can use the map.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.AdCenterView;

/**
 * Breath timing share screen with no bound variables. It only wires the layout's views into
 * ActivityBreathTimingShareBinding fields.
 */
public class ActivityBreathTimingShareBindingImpl extends ActivityBreathTimingShareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Has no initializer; the constructor sets it to -1 and invalidateAll then sets it to 1, so
     * hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityBreathTimingShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 and the eighteen mapped ids at 1 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityBreathTimingShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 10 (breath_timing_share) is the
        // AdCenterView passed first, and slot 1 is the Toolbar passed thirteenth.
        super(bindingComponent, root, 0, (AdCenterView) bindings[10], (CardView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[17], (HorizontalScrollView) bindings[11], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16], (Toolbar) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns inside the lock, so the read sees the value last written under it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_current_date, 5);
        sViewsWithIds.put(R.id.tv_current_week, 6);
        sViewsWithIds.put(R.id.tv_breath_count, 7);
        sViewsWithIds.put(R.id.tv_breath_count_title, 8);
        sViewsWithIds.put(R.id.tv_slogan, 9);
        sViewsWithIds.put(R.id.breath_timing_share, 10);
        sViewsWithIds.put(R.id.share_layout, 11);
        sViewsWithIds.put(R.id.share_download_txt, 12);
        sViewsWithIds.put(R.id.share_wechat_txt, 13);
        sViewsWithIds.put(R.id.share_wechat_moments_txt, 14);
        sViewsWithIds.put(R.id.share_qq_txt, 15);
        sViewsWithIds.put(R.id.share_weibo_txt, 16);
        sViewsWithIds.put(R.id.share_enterprise_we_chat, 17);
        sViewsWithIds.put(R.id.share_copy_link_txt, 18);
    }
}

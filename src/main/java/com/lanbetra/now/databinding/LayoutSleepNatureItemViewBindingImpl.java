/*
 * Binds an item layout inflated with several root views, resolved purely from layout tags since no
 * ids are registered. mapBindings fills a five-slot array across all roots; slots 0, 2, 4 and 3 go
 * to the superclass and slot 1 is kept as avatarView. With no variables, binding is just
 * dirty-flag bookkeeping shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutSleepNatureItemViewBindingImpl extends LayoutSleepNatureItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no view is looked up by id; every bound view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CircleImageView avatarView;

    public LayoutSleepNatureItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSleepNatureItemViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root is given as the superclass root; setRootTag below still registers all
        // roots.
        super(bindingComponent, roots[0], 0
            , (CircleImageView) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (View) bindings[3]
            );
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.badgeImage.setTag(null);
        this.divider.setTag(null);
        // Registers this binding on every root view so it can be retrieved from any of them.
        setRootTag(roots);
        // Runs after the mDirtyFlags field initializer, so the all-ones start value becomes 1 and
        // a first pass is requested.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

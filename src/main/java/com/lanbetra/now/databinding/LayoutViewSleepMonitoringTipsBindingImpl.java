/*
 * Binds a layout made of a root ConstraintLayout and six child views to a click handler, and
 * routes clicks on three of those views through it. The constructor gets the views from the
 * inflated tree, clears their tags, creates three ClickDelegate listeners with source ids 1 to 3,
 * and marks the binding dirty. mDirtyFlags is shared state guarded by synchronized(this): setState
 * ORs in 0x1, invalidateAll sets it to 0x2, and executeBindings takes it and clears it. Listeners
 * are attached only when bit 0x2 is set. Clicks arrive in onItemClick, which forwards them to
 * whatever handler is current at click time.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.listener2.ClickDelegate;

/**
 * Implements the delegate callback so that all three listeners report back to one method and are
 * told apart by source id.
 */
public class LayoutViewSleepMonitoringTipsBindingImpl extends LayoutViewSleepMonitoringTipsBinding implements ClickDelegate.ItemClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and stored at these indices of the
        // bindings array; the super call reads img from index 4 and the two text views from
        // indices 6 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // property fields
    private long mDirtyFlags = -1L;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;

    public LayoutViewSleepMonitoringTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root at 0, the three bound views at 1 to 3, and the three
        // id-only views at 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutViewSleepMonitoringTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, once the views are held in
        // fields.
        this.closeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ClickDelegate(this, 2);
        clickListener3 = new ClickDelegate(this, 3);
        clickListener1 = new ClickDelegate(this, 1);
        // Runs last, after the listeners exist, so that the first executeBindings has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit, which is harmless because
                // 0x2 is the only bit executeBindings tests.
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
    public void setState(@Nullable com.lanbetra.now.activity.monitor.BottomSleepMonitoringTipsDialog.ClickHandler State) {
        // Only bit 0x1 is set, and executeBindings never tests it. A new handler still takes
        // effect because onItemClick reads this.state at each click rather than through a rebind.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanbetra.now.activity.monitor.BottomSleepMonitoringTipsDialog.ClickHandler state = this.state;
                boolean stateJavaLangObjectNull = false;
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                // A click that arrives before setState has supplied a handler, or after it was set
                // to null, is dropped.
                if (stateJavaLangObjectNull) {





                    state.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanbetra.now.activity.monitor.BottomSleepMonitoringTipsDialog.ClickHandler state = this.state;
                boolean stateJavaLangObjectNull = false;
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {





                    state.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lanbetra.now.activity.monitor.BottomSleepMonitoringTipsDialog.ClickHandler state = this.state;
                boolean stateJavaLangObjectNull = false;
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {





                    state.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, which in practice means the
        // constructor's invalidateAll or a later explicit call.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIcon.setOnClickListener(clickListener1);
            this.confirmButton.setOnClickListener(clickListener2);
            this.titleView.setOnClickListener(clickListener3);
        }
    }
}

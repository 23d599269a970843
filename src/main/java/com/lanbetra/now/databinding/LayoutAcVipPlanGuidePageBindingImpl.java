/*
 * Concrete binding for the VIP plan guide page that routes action button clicks to the current
 * ClickProxy. The public constructor asks mapBindings for a four-slot array; the private one casts
 * slots 3, 1 and 2 into the base constructor, creates the ClickDelegate listener with id 1, and
 * then invalidates. Flag 1 records a new proxy and flag 2 a full invalidate, and only flag 2 makes
 * executeBindings attach the listener.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutAcVipPlanGuidePageBindingImpl extends LayoutAcVipPlanGuidePageBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.llContainer, 3);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener mCallback2;

    public LayoutAcVipPlanGuidePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPageAction(@Nullable com.lanbetra.now.activity.vipplan.VipPlanGuidePageActivity.ClickProxy PageAction) {
        this.pageAction = PageAction;
        synchronized (this) {
            // Bit 1 alone causes no view work in executeBindings; the listener reads pageAction
            // when clicked, so the new proxy takes effect without rebinding.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear happens under the lock, so a setter running mid-pass keeps its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves the flags at 2, 2 & 2 = 2, and the listener is set; flags
        // of 1 from setPageAction give 0, and this is skipped.
        if ((dirtyFlags & 2) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
        }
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanbetra.now.activity.vipplan.VipPlanGuidePageActivity.ClickProxy pageAction = this.pageAction;
        // pageAction != null
        boolean pageActionJavaLangObjectNull = false;



        // With no proxy set the click is dropped silently, and sourceId is never consulted.
        pageActionJavaLangObjectNull = (pageAction) != (null);
        if (pageActionJavaLangObjectNull) {




            pageAction.onClick(callbackArg_0);
        }
    }
    private LayoutAcVipPlanGuidePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (com.coorchice.library.SuperTextView) bindings[1]
                , (com.lanbetra.now.view.NoScrollViewPager) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag mapBindings used to find the button, after super has assigned
        // actionButton.
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        // Runs after mCallback2 is assigned, so the first pass never attaches a null listener.
        invalidateAll();
    }

}

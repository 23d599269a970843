/*
 * Fills the binding from a five-slot view array: the root ConstraintLayout, the refresh layout,
 * the RecyclerView and two ViewStubs wrapped in ViewStubProxy objects. Each proxy is told which
 * binding contains it. executeBindings has no values of its own, so it only resets the dirty flags
 * and runs the pending bindings of any stub layout that has already inflated.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class LayoutCommentFragmentBottomAdBindingImpl extends LayoutCommentFragmentBottomAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the four children at slots 1 to 4 by id; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_bottom_view, 3);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_float_view, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutCommentFragmentBottomAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCommentFragmentBottomAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // bindings[3] and bindings[4] must still be ViewStub instances here. Each is wrapped so
        // that tagList and historyList can later give access to the inflated layout.
        super(bindingComponent, root, 0, new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
                , (com.lanbetra.commlibrary.view.BetterGesturesRecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        // Runs after super so the proxies already exist; each gets this binding as its container
        // for when its stub inflates.
        this.tagList.setContainingBinding(this);
        this.historyList.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit suffices, since the layout has no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A stub that has not inflated returns a null binding and is skipped. Once inflated, its
        // bindings run in the same pass as this one.
        if (tagList.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(tagList.getBinding());
        }
        if (historyList.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(historyList.getBinding());
        }
    }

}

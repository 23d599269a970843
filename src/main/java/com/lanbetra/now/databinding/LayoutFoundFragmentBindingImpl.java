/*
 * Builds the found fragment binding by resolving the refresh layout, the recycler view and two
 * view stubs from the inflated tree, wrapping each stub in a proxy. It holds no data variables. A
 * binding pass therefore only clears the dirty flag and then forwards to whichever stubs have
 * already inflated a binding, so their bindings stay current. The constructor tells both proxies
 * their containing binding before invalidateAll schedules the first pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutFoundFragmentBindingImpl extends LayoutFoundFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the array indices the constructor reads; the array has 5 slots,
        // with slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_bottom_view, 3);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_float_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public LayoutFoundFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFoundFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            , (BetterGesturesRecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // Links each proxy back to this binding so that a binding inflated from the stub is
        // attached to this parent.
        this.emptyViewStub.setContainingBinding(this);
        this.headerViewStub.setContainingBinding(this);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
        // getBinding is null until the stub has been inflated with a binding, so such a stub is
        // skipped. Otherwise its pending bindings run together with this one.
        if (emptyViewStub.getBinding() != null) {
            executeBindingsOn(emptyViewStub.getBinding());
        }
        if (headerViewStub.getBinding() != null) {
            executeBindingsOn(headerViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for a small VIP layout whose abstract base is ActivityVipSkuHBinding.
 * mapBindings fills four slots, the ConstraintLayout root at 0 and three views found by id, and
 * the constructor passes those views to the base. A single dirty flag, guarded by this, marks that
 * a bind pass is pending; no view values are ever set.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.BottomVipTimerLottieAView;

public class ActivityVipSkuHBindingImpl extends ActivityVipSkuHBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_header_img, 1);
        VIEWS_WITH_IDS.put(R.id.close_img, 2);
        VIEWS_WITH_IDS.put(R.id.pay_submit_txt, 3);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public ActivityVipSkuHBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityVipSkuHBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[2] (close_img), bindings[3] (pay_submit_txt) and bindings[1]
        // (top_header_img) in the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (BottomVipTimerLottieAView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }
}

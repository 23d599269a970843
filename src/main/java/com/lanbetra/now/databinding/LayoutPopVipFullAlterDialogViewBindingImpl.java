/*
 * Binds a full-screen VIP dialog: a header image, a divider line, a protocol text, a close image
 * and a BottomVipTimerView found by id, plus the ConstraintLayout root. The public constructor has
 * mapBindings fill six slots. The private one passes slots 5 down to 1 to the parent, clears the
 * root tag and marks the binding dirty. Afterwards only the dirty flag changes, under this
 * instance's lock.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.BottomVipTimerView;

public class LayoutPopVipFullAlterDialogViewBindingImpl extends LayoutPopVipFullAlterDialogViewBinding {

    /**
     * IncludedLayouts resolves without an import because it is a nested type inherited from
     * ViewDataBinding.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header_img, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.sub_protocol_privacy, 3);
        sViewsWithIds.put(R.id.pop_close, 4);
        sViewsWithIds.put(R.id.bottom_vip_timer_view, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LayoutPopVipFullAlterDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutPopVipFullAlterDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse order, timer (slot 5) first and header image (slot 1) last,
        // following the parent's parameters.
        super(bindingComponent, root, 0
                , (BottomVipTimerView) bindings[5]
                , (View) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending; requestRebind then schedules
            // executeBindings, which zeroes the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}

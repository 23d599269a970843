/*
 * Maps a title, a close image, a WheelView and a button under a ConstraintLayout root, and binds
 * no data to them. The constructor collects five views, clears the root's tag, tags the root and
 * calls invalidateAll. executeBindings then does nothing but clear the pending bit.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.R;

public class LayoutViewBottomDailyGoalTimeSelectBindingImpl extends LayoutViewBottomDailyGoalTimeSelectBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;


    static {
        // These four views are found by id and stored at indices 1 to 4; the root takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.wheelView, 3);
        sViewsWithIds.put(R.id.stvBtn, 4);

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the bit set by invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public LayoutViewBottomDailyGoalTimeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, as filled by the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutViewBottomDailyGoalTimeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: close image 2, button 4,
        // title 1, wheel 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (SuperTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (WheelView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the one view here mapped by tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

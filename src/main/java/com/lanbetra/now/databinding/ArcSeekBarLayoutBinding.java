/*
 * Binds the arc seek bar screen layout to its views, with no binding expressions. The constructor
 * has mapBindings walk the inflated tree into an eight-slot array, using sViewsWithIds to put each
 * id-bearing view at its index, then hands the slots to the parent by type. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the binding's own lock. A pass
 * only clears that flag, because nothing in the layout is bound to data.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.seekbar.ArcSeekBar;
import com.lanbetra.now.R;

public class ArcSeekBarLayoutBinding extends AbstractArcSeekBarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. Slot 0 is the root and slots 1 to 7 are listed here, so
        // the array size 8 given to mapBindings must reach index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.toolbar_center_title_tv, 4);
        sViewsWithIds.put(R.id.tv_surplus_time, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.tv_start, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ArcSeekBarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }
    private ArcSeekBarLayoutBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings){
        // The casts follow the parent's parameter order, not slot order: slot 6 (seek_bar) is the
        // third view argument. A slot whose view has another type would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ArcSeekBar) bindings[6]
                , (Toolbar) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single flag 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

/*
 * Binds a layout with a sound list, a control area, a seek bar and two images, and has no data
 * variables. mapBindings fills an eight-slot array from the root using the id table. The private
 * constructor passes seven views to the base class and keeps the root layout. executeBindings only
 * clears the dirty flags, because no view has a bound value.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public class LayoutBottomTimerSoundBindingImpl extends LayoutBottomTimerSoundBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 through 7; slot 0 holds the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sound_title_txt, 1);
        sViewsWithIds.put(R.id.sound_select_txt, 2);
        sViewsWithIds.put(R.id.sound_list_view, 3);
        sViewsWithIds.put(R.id.sound_control_view, 4);
        sViewsWithIds.put(R.id.timer_sound_control_img, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.timer_sound_volume_img, 7);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public LayoutBottomTimerSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private LayoutBottomTimerSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. A different class at one of these
        // slots would throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (AppCompatSeekBar) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, whose pass here only resets the flags.
        invalidateAll();
    }

}

/*
 * Binds the practice-time settings layout, which has no variables and no listeners. The public
 * constructor has mapBindings fill 13 slots from the id map, and the private constructor casts
 * those slots into the superclass fields. The dirty flag only records whether a pass is pending:
 * invalidateAll sets it to 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.R;

/**
 * Binding with no variables: 13 slots, slot 0 the root and 1–12 the views with ids.
 */
public class ActivitySettingPracticeTimeBindingImpl extends ActivitySettingPracticeTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // No included layouts.
        sIncludes = null;

        // Each id maps to the slot its view takes in the bindings array. The highest slot is 12,
        // which is why 13 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.toolbar_center_title_tv, 4);
        sViewsWithIds.put(R.id.iv_setting_practice, 5);
        sViewsWithIds.put(R.id.tv_instructions, 6);
        sViewsWithIds.put(R.id.wv_am_ap, 7);
        sViewsWithIds.put(R.id.wv_hours, 8);
        sViewsWithIds.put(R.id.wv_minutes, 9);
        sViewsWithIds.put(R.id.layout_setting_hint, 10);
        sViewsWithIds.put(R.id.st_switch, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
    }

    public ActivitySettingPracticeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySettingPracticeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slot 1 becomes leftIcon,
        // slot 3 becomes rightIcon, and slots 7, 8 and 9 become wvAmAp, wvHours and wvMinutes.
        // Swapping two indexes of the same type still compiles and binds the wrong view. A wrong
        // type throws ClassCastException during construction.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[10]
                , (SwitchCompat) bindings[11]
                , (Toolbar) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (WheelView) bindings[7]
                , (WheelView) bindings[8]
                , (WheelView) bindings[9]
        );
        // All bits stay set until invalidateAll narrows the state to the single bit this class
        // uses.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used on the root, then setRootTag ties the root view to
        // this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        // Leaves a pass pending, so hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a write
        // from either method is visible here.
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
            // 0x1 is the only flag; any nonzero value means pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request never runs while this binding's
        // monitor is held.
        requestRebind();
    }

}

/*
 * Fills the buzzer binding's view fields and rebinds its included title bar. mapBindings fills
 * eight slots: slot 0 is the root, slot 1 is the included title bar, and slots 2–7 are views found
 * by id. The private constructor casts those slots into the fields, tags the root with this
 * binding and calls invalidateAll. invalidateAll marks this binding dirty and also invalidates the
 * title bar. executeBindings has no bindings of its own, so it only clears the flag and runs the
 * title bar's pending bindings.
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

public class ActivityBuzzerBindingImpl extends ActivityBuzzerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 8 slots to match the count given to mapBindings. The include tagged
        // layout_common_title sits inside the slot-0 view, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.lanbetra.now.R.layout.layout_common_title});
        // Maps ids to slots 2–7. The constructor uses slot 4 for the checkbox, slot 7 for the
        // picker, slots 6 and 3 for the text views, and slots 2 and 5 for the two layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_lly, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.buzzer_cb, 4);
        sViewsWithIds.put(R.id.time_lly, 5);
        sViewsWithIds.put(R.id.select_time_tv, 6);
        sViewsWithIds.put(R.id.pick_time_view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // property fields
    private long mDirtyFlags = -1L;


    public ActivityBuzzerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBuzzerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (select_time_tv) becomes timeText and slot 3 (title) becomes flagText, so a
        // change to either id's position in the map must be matched here.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (com.lanbetra.now.databinding.LayoutCommonTitleBinding) bindings[1]
            , (com.lanbetra.now.view.widget.PickTimeView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, which is all that hasPendingBindings and
                // executeBindings check here.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while the title bar has work, even after this binding's own
        // flag is cleared.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes with this binding's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}

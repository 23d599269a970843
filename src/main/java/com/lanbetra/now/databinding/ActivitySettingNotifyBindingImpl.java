/*
 * Binds the notification settings screen by mapping five view slots; it binds no data. The
 * constructor fills the base class fields from slots 1 to 4, keeps the root LinearLayout from slot
 * 0 and calls invalidateAll. executeBindings then only clears the single dirty flag, so
 * hasPendingBindings is true from construction until the first pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivitySettingNotifyBindingImpl extends ActivitySettingNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; the five slots
        // requested below cover indices 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_alarm_layout, 1);
        sViewsWithIds.put(R.id.system_notify_switch, 2);
        sViewsWithIds.put(R.id.review_notify_switch, 3);
        sViewsWithIds.put(R.id.like_notify_switch, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }
    private ActivitySettingNotifyBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings){
        // Zero observable fields; slots 4, 3, 1 and 2 follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root, then setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 and replaces the all-ones start value; any nonzero value keeps the
                // binding pending.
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

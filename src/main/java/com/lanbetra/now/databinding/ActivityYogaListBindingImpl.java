/*
 * Implements the yoga list binding for a layout in which neither variable feeds a view. setUser
 * and setYogaVm only store their values, and executeBindings only clears the dirty flags. The
 * views are located once in the constructor and reached through the base class fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class ActivityYogaListBindingImpl extends ActivityYogaListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the two view ids to slots 1 and 2 of a three-slot bindings array. Slot 0 holds the
        // root LinearLayout.
        sViewsWithIds.put(R.id.smartRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYogaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityYogaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit ever set, so hasPendingBindings is true only until the
                // next executeBindings pass clears it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 14 for the user and 16 for the YogaModel. Any other id returns false.
        if (14 == variableId) {
            setUser((com.lanbetra.now.bean.User) variable);
        }
        else if (16 == variableId) {
            setYogaVm((com.lanbetra.now.activity.yoga.YogaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or notifying observers, because nothing in this
     * layout reads it.
     */
    public void setUser(@Nullable com.lanbetra.now.bean.User User) {
        this.mUser = User;
    }
    public void setYogaVm(@Nullable com.lanbetra.now.activity.yoga.YogaModel YogaVm) {
        this.mYogaVm = YogaVm;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed to views; clearing the flags is what makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): yogaVm
        flag 2 (0x4L): null
    flag mapping end*/
}

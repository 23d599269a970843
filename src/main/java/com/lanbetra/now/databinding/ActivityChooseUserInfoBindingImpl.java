/*
 * Ties the editable flag to view visibility. setEditable stores the flag, sets a dirty bit,
 * notifies id 25 and requests a rebind. executeBindings then reads and clears the flags under the
 * lock and sets the visibility of inputView and listView. mapBindings fills four slots: the root,
 * the edit text, the list and the included title bar. The title bar is invalidated, rebound and
 * given the lifecycle owner along with this binding.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public class ActivityChooseUserInfoBindingImpl extends ActivityChooseUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * Starts with every bit set, so the first executeBindings applies the visibility even if
     * setEditable was never called.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the slot-0 root and its binding goes into slot 3. No views are found
        // by id, so the edit text and list reach slots 1 and 2 through their binding tags.
        sIncludes.setIncludes(0, new String[] {"layout_common_title"}, new int[] {3}, new int[] {R.layout.layout_common_title});
        sViewsWithIds = null;
    }
    public ActivityChooseUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[1]
            , (LayoutCommonTitleBinding) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.inputView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit falls inside the 0x6 mask tested in executeBindings, so a full
                // invalidation also reapplies the visibility.
                mDirtyFlags = 0x4L;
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
        return (titleBar.hasPendingBindings()) ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the same id that setEditable notifies. The cast unboxes, so a null variable
        // throws NullPointerException and a non-Boolean throws ClassCastException.
        if (25 == variableId) {
            setEditable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            // Sets the 0x2 bit so the next executeBindings sees (flags & 0x6) != 0 and updates
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the field represented by the id needs to be updated, false otherwise
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this method always returns false and no field change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the same lock that setEditable uses. A
            // setEditable call during this pass therefore sets a fresh bit and schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewEditableVISIBLEViewEditableGONE = 0;
        boolean editable = this.editable;
        int viewEditableGONEViewEditableVISIBLE = 0;

        // Example: after setEditable(true), mDirtyFlags is 0x2 and 0x2 & 0x6 is nonzero. The input
        // then gets VISIBLE and the list gets GONE; with false, the two values swap.
        if ((dirtyFlags & 0x6L) != 0) {

            if (dirtyFlags != 0) {
                if (editable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            viewEditableGONEViewEditableVISIBLE = ((editable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewEditableVISIBLEViewEditableGONE = ((editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the input is shown while editable, the list otherwise
            this.inputView.setVisibility(viewEditableVISIBLEViewEditableGONE);
            this.listView.setVisibility(viewEditableGONEViewEditableVISIBLE);
        }
        // Runs on every pass whether or not editable changed, so the title bar's pending bindings
        // are never skipped.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}

/*
 * Implements the mood show binding with four slots: the ConstraintLayout root in slot 0, the
 * included title bar in slot 1, and stvBg and viewpager in slots 2 and 3. No variables are bound,
 * so its own work is keeping a dirty flag. It passes invalidation, pending checks, the lifecycle
 * owner and execution on to the header bar binding.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class ActivityMoodShowBindingImpl extends ActivityMoodShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set initially, so the binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is a child of slot 0, its binding goes in slot 1, and it is inflated from
        // layout_mood_title_adapter.
        sIncludes.setIncludes(0, new String[] {"layout_mood_title_adapter"}, new int[] {1}, new int[] {R.layout.layout_mood_title_adapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stvBg, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    public ActivityMoodShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMoodShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the superclass; each slot cast must match the
        // view type at that id.
        super(bindingComponent, root, 1
            , (LayoutMoodTitleAdapterBinding) bindings[1]
            , (SuperTextView) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root; invalidateAll runs
        // last, after every field it uses is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once its own flag is clear, the result is the header bar's pending state.
        return (headerBar.hasPendingBindings()) ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header bar the same lifecycle owner as the screen.
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the field represented by the id needs to be updated, false otherwise
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are handled, so every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared under the same lock that invalidateAll and hasPendingBindings
            // take.
            mDirtyFlags = 0;
        }
        // Executes the header bar's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(headerBar);
    }
}

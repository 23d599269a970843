/*
 * Concrete binding whose layout includes layout_common_title. The static include table puts that
 * included binding in slot 1 of a five-slot array, and the id table puts three text views in slots
 * 2 to 4. Every lifecycle step is passed on to the child binding as well: the lifecycle owner,
 * invalidation, the pending check and execution.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;

public class ActivityDiaryDetailBindingImpl extends ActivityDiaryDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same owner, so any lifecycle-aware bindings inside the title bar
        // follow this screen.
        this.included.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
        // Runs the child's pending bindings in the same pass, so the title bar is updated together
        // with the parent.
        ViewDataBinding.executeBindingsOn(this.included);
    }

    public ActivityDiaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, the included title binding, and three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityDiaryDetailBindingImpl.sIncludes, ActivityDiaryDetailBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the child is dirty.
        if(!this.included.hasPendingBindings()) {
            return false;
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title bar.
        this.included.invalidateAll();
        this.requestRebind();
    }

    private ActivityDiaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes local field count 1 with slots by position: titleView gets slot 4 (tv_content),
        // subtitleView slot 2 (tv_diary_date), contentView slot 3 (tv_diary_time).
        super(bindingComponent, root, 1, (LayoutCommonTitleBinding) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // Overwritten to 2 by invalidateAll a few lines below.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the root (index 0), the include tagged layout_common_title is inflated from
        // R.layout.layout_common_title and stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_common_title"}, new int[]{1}, new int[]{R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_diary_date, 2);
        sViewsWithIds.put(R.id.tv_diary_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
}

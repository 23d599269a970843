/*
 * Binds the mood list layout, in which an included mood title adapter layout sits beside a title
 * TextView and a GridAnimRecyclerView. The constructor maps four slots and then passes them to the
 * parent in the parent's own parameter order. No binding expressions live here, and mDirtyFlags
 * only records that a pass is due. Every invalidate, pending check, lifecycle owner change and
 * pass is also forwarded to the included binding view1, so the title layout is never left behind
 * the list.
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
import com.lanbetra.now.view.GridAnimRecyclerView;

public class MoodListBinding extends AbstractMoodListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the included layout_mood_title_adapter binding (typed as
        // LayoutMoodTitleAdapterBinding), 2 is the title text and 3 is the recycler. The size must equal the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_mood_title_adapter"},
                new int[]{1}, new int[]{R.layout.layout_mood_title_adapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moodTitle, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    @NonNull
    private final ConstraintLayout mBoundView0;

    public MoodListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MoodListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameters, not slot order: slot 2 comes first, then the
        // include in slot 1, then slot 3. Putting a slot in the wrong position would throw
        // ClassCastException.
        super(bindingComponent, root, 1, (TextView) bindings[2]
                , (LayoutMoodTitleAdapterBinding) bindings[1]
                , (GridAnimRecyclerView) bindings[3]
        );
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag. The constructor's call replaces the all-ones starting value
            // with it.
            mDirtyFlags = 0x2L;
        }
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title keeps this binding reported as pending too.
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title works under the same lifecycle owner as this
        // binding.
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the included pass runs, so a rebind requested during that
        // pass leaves this binding marked dirty.
        executeBindingsOn(view1);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

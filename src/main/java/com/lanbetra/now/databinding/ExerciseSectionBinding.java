/*
 * Concrete binding for an exercise section layout that binds no variables and only wires up views.
 * The public constructor lets mapBindings fill a 14-slot array from the root, using viewsWithIds
 * to place each child id, and the private constructor casts every slot to its view type and passes
 * them to the superclass. A single dirty flag tracks state: invalidateAll sets it and requests a
 * rebind, executeBindings just clears it, and hasPendingBindings reports it, all under the
 * object's lock.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;

public class ExerciseSectionBinding extends FragmentRootBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Child view id to slot index, 1 to 13; slot 0 is the root, which needs no entry here.
     */
    @Nullable
   private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.exe_tv_title, 1);
        viewsWithIds.put(R.id.exe_tv_subtitle, 2);
        viewsWithIds.put(R.id.exe_group_title, 3);
        viewsWithIds.put(R.id.exe_tv_more, 4);
        viewsWithIds.put(R.id.exe_recycler_view, 5);
        viewsWithIds.put(R.id.group_change, 6);
        viewsWithIds.put(R.id.iv_change, 7);
        viewsWithIds.put(R.id.tv_change, 8);
        viewsWithIds.put(R.id.tv_no_data, 9);
        viewsWithIds.put(R.id.guide_point_view, 10);
        viewsWithIds.put(R.id.tv_no_data_title, 11);
        viewsWithIds.put(R.id.tv_no_data_click, 12);
        viewsWithIds.put(R.id.group_no_data, 13);
    }

    /**
     * Starts as -1 so the binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ExerciseSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: indexes 1 to 13 from viewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private ExerciseSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[3]
            , (BetterGesturesRecyclerView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (SuperTextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (Group) bindings[13]
            , (View) bindings[10]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }
}

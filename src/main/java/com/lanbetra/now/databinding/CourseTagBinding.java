/*
 * Binds a course-tag list layout. The public constructor maps the view tree into a four-slot
 * array, with slot 0 the root ConstraintLayout and slots 1 to 3 taken from the ID table. It passes
 * the RecyclerView and two TextViews to the superclass in reverse slot order. The dirty-flag word
 * only records whether a rebind is pending, since executeBindings has nothing to evaluate and just
 * clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public class CourseTagBinding extends LayoutCourseCategoryTagListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three IDs plus the root give the array size 4 used in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag_title, 1);
        sViewsWithIds.put(R.id.tv_select_tag_number, 2);
        sViewsWithIds.put(R.id.rv_course_tag, 3);
    }
    /**
     * Starts at -1 so a rebind counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public CourseTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated here.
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

    private CourseTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order runs opposite to slot order: slot 3 comes first and slot 1 last.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 must be a ConstraintLayout or the cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

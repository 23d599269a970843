/*
 * Concrete binding for a small course card layout. It maps seven slots, passes six views and a
 * Space to the parent, clears the root layout's tag, stores itself on the root and marks itself
 * dirty. With no variables, executeBindings only clears the flag, so the binding offers typed view
 * access plus pending-state tracking.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutCourseOuterSmallViewBindingImpl extends LayoutCourseOuterSmallViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers feed the constructor: slot 6 (course_count_txt) becomes titleText and slot
        // 5 (course_name_txt) becomes subtitleText, because the parent takes them in that order.
        sViewsWithIds.put(R.id.course_bg_img, 1);
        sViewsWithIds.put(R.id.top_space, 2);
        sViewsWithIds.put(R.id.course_vip_tag_img, 3);
        sViewsWithIds.put(R.id.course_category_tag_img, 4);
        sViewsWithIds.put(R.id.course_name_txt, 5);
        sViewsWithIds.put(R.id.course_count_txt, 6);
    }

    /**
     * Every bit set at creation; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutCourseOuterSmallViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids above at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply; clearing the flag is what makes hasPendingBindings return false
            // afterwards.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

	/**
	 * Slot 0 must be a ConstraintLayout because it becomes rootLayout; any other root type throws
	 * ClassCastException here.
	 */
	private LayoutCourseOuterSmallViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[2]
            );
        // rootLayout is slot 0, the root itself, so its mapping tag is cleared before setRootTag
        // stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

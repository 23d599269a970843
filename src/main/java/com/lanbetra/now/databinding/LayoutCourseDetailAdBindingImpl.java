/*
 * Concrete binding for the course-detail ad layout. It maps the view tree into two slots, hands
 * the AdBannerView in slot 1 to the parent and keeps the LinearLayoutCompat root in slot 0 for
 * itself. With no variables, the dirty flag only records whether a pass is owed: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.AdBannerView;

public class LayoutCourseDetailAdBindingImpl extends LayoutCourseDetailAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.ad_view fills slot 1, which the constructor casts to AdBannerView.
        sViewsWithIds.put(R.id.ad_view, 1);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public LayoutCourseDetailAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCourseDetailAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdBannerView) bindings[1]
            );
        // Slot 0 holds the layout's root; the cast throws ClassCastException at construction if
        // that root is another type.
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Field initializers run right after the super call, so mDirtyFlags already holds all bits
        // here and invalidateAll overwrites it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
}

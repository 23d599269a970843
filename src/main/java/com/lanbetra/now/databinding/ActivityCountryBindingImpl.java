/*
 * Fills five slots: the root, the included title bar, the list, a text view and the side bar. The
 * constructor casts them into the abstract binding's fields, then tags the root and calls
 * invalidateAll. invalidateAll marks this binding dirty and invalidates the title bar.
 * executeBindings clears the flag and runs the title bar's bindings, and hasPendingBindings checks
 * both.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivityCountryBindingImpl extends ActivityCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly in slot 0, the root, and its LayoutCommonTitleBinding fills slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_common_title"}, new int[] {1}, new int[] {R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is slot 2, the country_dialog text view is slot 3 and the side bar is slot 4.
        // The constructor stores slot 3 as emptyText.
        sViewsWithIds.put(R.id.country_lv_list, 2);
        sViewsWithIds.put(R.id.country_dialog, 3);
        sViewsWithIds.put(R.id.country_sidebar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: slot 3, then 2, then 4, then the title
        // binding in slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (com.lanbetra.now.area.tools.SideBar) bindings[4]
            , (com.lanbetra.now.databinding.LayoutCommonTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stays pending while the included title bar still has bindings to run.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

}

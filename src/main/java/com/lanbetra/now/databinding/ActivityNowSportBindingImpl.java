/*
 * Builds the sport screen binding from six slots: the ConstraintLayout root in slot 0, two
 * included bindings in slots 1 and 2, and the banner view, divider and ViewPager in slots 3 to 5.
 * Its dirty flag only records a requested rebind. Every lifecycle method handles both includes,
 * title first and tab layout second, so they are invalidated, checked, given the lifecycle owner
 * and executed along with this binding. The private constructor sits at the end of the class and
 * is reached through the public one, which runs mapBindings first.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.lanbetra.now.R;
import com.lanbetra.now.view.VipTopBannerImgView;

public class ActivityNowSportBindingImpl extends ActivityNowSportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit under the root (index 0) and fill slots 1 and 2, which the constructor
        // casts to LayoutCommonTitleBinding and CommonTabLayoutBinding.
        INCLUDES.setIncludes(0, new String[] {"layout_common_title", "common_tab_layout"},
                new int[] {1, 2}, new int[] {R.layout.layout_common_title, R.layout.common_tab_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 3 to 5 must match the casts in the private constructor: vipTopBannerImgView to
        // VipTopBannerImgView, vv_divider_line to a plain View, and view_pager to ViewPager.
        VIEWS_WITH_IDS.put(R.id.vipTopBannerImgView, 3);
        VIEWS_WITH_IDS.put(R.id.vv_divider_line, 4);
        VIEWS_WITH_IDS.put(R.id.view_pager, 5);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * All bits are set, so the binding is pending from construction until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityNowSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as the screen.
        this.commonTitleInclude.setLifecycleOwner(lifecycleOwner);
        this.tabLayoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in this pass, title before tabs.
        ViewDataBinding.executeBindingsOn(this.commonTitleInclude);
        ViewDataBinding.executeBindingsOn(this.tabLayoutInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flag is clear, either include with pending work still makes the screen
        // pending.
        if (commonTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (tabLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is nonzero, which is all hasPendingBindings checks.
            mDirtyFlags = 4;
        }
        this.commonTitleInclude.invalidateAll();
        this.tabLayoutInclude.invalidateAll();
        requestRebind();
    }

    private ActivityNowSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; the superclass takes the tab include from slot 2 before
        // the title include from slot 1.
        super(bindingComponent, root, 2
                , (CommonTabLayoutBinding) bindings[2]
                , (LayoutCommonTitleBinding) bindings[1]
                , (ViewPager) bindings[5]
                , (VipTopBannerImgView) bindings[3]
                , (View) bindings[4]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding; invalidateAll comes last,
        // after every field it touches is set.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

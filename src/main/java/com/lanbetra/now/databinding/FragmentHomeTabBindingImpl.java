/*
 * Concrete binding for the tabbed home layout: it maps the inflated views into a 15-slot array,
 * builds view stub proxies for two stubs, and owns the binding of an included daily plan dialog
 * layout. Rebind work flows down from this binding to the included binding and to any stub whose
 * layout has been inflated. Invalidation and lifecycle owner changes are passed on to the included
 * binding. A single dirty bit marks the pending full bind.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included layout fills slot 1 and sits inside slot 0, the root ConstraintLayout; the
        // remaining slots come from the view ids below.
        sIncludes.setIncludes(0, new String[] {"dialog_daily_plan"},
                new int[] {1}, new int[] {R.layout.dialog_daily_plan});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and the constructor casts by these slots, e.g. slot 3,
        // R.id.tabLayout, becomes tabLayout and slot 11 becomes viewPager.
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.home_tap_like_img, 4);
        sViewsWithIds.put(R.id.home_tap_like_guide, 5);
        sViewsWithIds.put(R.id.home_tap_like_point, 6);
        sViewsWithIds.put(R.id.home_tap_listen_img, 7);
        sViewsWithIds.put(R.id.home_tap_listen_point, 8);
        sViewsWithIds.put(R.id.home_tap_listen_guide, 9);
        sViewsWithIds.put(R.id.home_search, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_timer_view, 12);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_bottom_view, 13);
        sViewsWithIds.put(R.id.fragment_bottom_navigation_ad_float_view, 14);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable
    private final com.lanbetra.now.databinding.DialogDailyPlanBinding dailyPlanBinding;
    
    public FragmentHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding observing LiveData with the same owner as this
        // one.
        dailyPlanBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Contained and stub bindings are executed after this binding's own flags are cleared; a
        // stub that was never inflated has no binding and is skipped.
        executeBindingsOn(dailyPlanBinding);
        if (leftTab.getBinding() != null) {
            executeBindingsOn(leftTab.getBinding());
        }
        if (rightTab.getBinding() != null) {
            executeBindingsOn(rightTab.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (dailyPlanBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the included binding here means the next executeBindings pass rebinds it in
        // full as well.
        dailyPlanBinding.invalidateAll();
        requestRebind();
    }

    private FragmentHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
                , (com.lanbetra.now.view.custom.AdBottomTimerView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (android.view.View) bindings[2]
                , (com.lanbetra.now.view.NoAnimationViewPager) bindings[11]
                );
        // Gives each proxy this binding as its container, used when the stub is later inflated.
        this.leftTab.setContainingBinding(this);
        this.rightTab.setContainingBinding(this);
        this.dailyPlanBinding = (com.lanbetra.now.databinding.DialogDailyPlanBinding) bindings[1];
        // Registered as a child so requests to rebind the dialog layout go through this binding.
        setContainedBinding(this.dailyPlanBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

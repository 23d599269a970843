/*
 * Abstract data binding for a tabbed home screen: it holds a bottom ad timer view, two view stub
 * proxies, five icon images, a divider, a sliding tab layout and a view pager. The constructor
 * stores what a subclass passes in, and the binding accepts no variables and reacts to no field
 * changes.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.view.NoAnimationViewPager;
import com.lanbetra.now.view.custom.AdBottomTimerView;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
    @NonNull
    public final AdBottomTimerView bottomTimer;
    /**
     * Wraps a ViewStub; its view and binding exist only after the stub is inflated, so callers
     * must check getBinding for null.
     */
    @NonNull
    public final ViewStubProxy leftTab;
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final View divider;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewStubProxy rightTab;

    @NonNull
    public final NoAnimationViewPager viewPager;

    protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ViewStubProxy leftTab, ViewStubProxy rightTab,AdBottomTimerView bottomTimer,
                               ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView extraIconOne,
                               ImageView iconFour, ImageView iconFive, ImageView extraIconTwo,
                               SlidingTabLayout tabLayout, View divider,
                               NoAnimationViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.bottomTimer = bottomTimer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the data binding framework that no variable with this id exists in
        // the layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change requires a rebind.
        return false;
    }
}

/*
 * Abstract binding for a screen with a title include, a tab include, a ViewPager and a banner
 * view. The subclass passes the included bindings and views from its mapped slot array, and the
 * constructor stores them and registers both includes with the base class. With no variables,
 * setVariable and onFieldChange both return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanbetra.now.view.VipTopBannerImgView;

/**
 * Holds two included layouts, a ViewPager and a banner image view; no variables are bound.
 */
public abstract class ActivityNowSportBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final CommonTabLayoutBinding tabLayoutInclude;
    @NonNull
    public final LayoutCommonTitleBinding commonTitleInclude;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final VipTopBannerImgView bannerImgView;

    protected ActivityNowSportBinding(Object bindingComponent, View root, int localFieldCount
        , CommonTabLayoutBinding tabLayoutInclude
        , LayoutCommonTitleBinding commonTitleInclude
        , ViewPager viewPager
        , VipTopBannerImgView bannerImgView
        , View scrollContent
    ) {
        // localFieldCount comes from the subclass, which passes 2, one per include.
        super(bindingComponent, root, localFieldCount);
        this.tabLayoutInclude = tabLayoutInclude;
        // Registering each include makes its pending bindings run whenever this binding runs.
        setContainedBinding(tabLayoutInclude);
        this.commonTitleInclude = commonTitleInclude;
        setContainedBinding(commonTitleInclude);
        this.viewPager = viewPager;
        this.bannerImgView = bannerImgView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are recognised, so any attempt to set one is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Declares the binding for a category screen built on a collapsing app bar. It holds a refresh
 * layout wrapping a list, a banner indicator, a sleep monitoring view, a toolbar and its title.
 * The constructor stores the views it exposes as final fields. The layout has no bindable
 * variables, so setting a variable and observing a field both report nothing.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.view.MarqueeText;
import com.lanbetra.now.view.custom.BottomSleepMonitoringView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class LayoutAcCategoryNavigationBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RectangleIndicator indicator;
    @NonNull
    public final BottomSleepMonitoringView sleepMonitoringView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as MarqueeText and filled from the last constructor argument, not from the
     * SuperTextView argument that is also named titleText.
     */
    @NonNull
    public final MarqueeText titleText;

    /**
     * The local field count is forwarded to ViewDataBinding, which sizes its observed field table
     * from it.
     */
    protected LayoutAcCategoryNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, Banner banner, RectangleIndicator indicator,
        BottomSleepMonitoringView sleepMonitoringView, CollapsingToolbarLayout collapsingToolbar,
        AppCompatImageView icon, BetterGesturesRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, SuperTextView titleText, Toolbar toolbar,
        MarqueeText titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.indicator = indicator;
        this.sleepMonitoringView = sleepMonitoringView;
        this.collapsingToolbar = collapsingToolbar;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText2;
    }

    /**
     * This layout has no variables, so every id is reported as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so this never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Declares an abstract binding holding six views of a tab layout: a container, an icon, a spacer,
 * a sliding tab strip, a divider and a pager.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.view.NoAnimationViewPager;

public abstract class FragmentTabMeditationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final AppCompatImageView tabIcon;
    @NonNull
    public final Space spacer;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final NoAnimationViewPager viewPager;

    /**
     * Assigns each view as passed, with the container first and the pager last. A subclass must
     * give them in this order, and no variables or field listeners are declared here.
     */
    protected FragmentTabMeditationBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat containerLayout, AppCompatImageView tabIcon, Space spacer, SlidingTabLayout tabLayout, View divider, NoAnimationViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.tabIcon = tabIcon;
        this.spacer = spacer;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}

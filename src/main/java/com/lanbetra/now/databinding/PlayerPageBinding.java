/*
 * Holds the views of the player page: a constraint Group, a toolbar, a segment tab layout, a
 * NoScrollViewPager, an action text view, and an included header layout that has its own binding.
 * The constructor stores these references and links the header binding to this one. Neither
 * override accepts variables or reacts to field changes, so the class only carries view
 * references.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.lanbetra.now.view.NoScrollViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PlayerPageBinding extends ViewDataBinding {
    @NonNull
    public final Group group;
    /**
     * This field is a binding for an included layout rather than a plain view.
     */
    @NonNull
    public final LayoutCommonTitleAlphaBinding header;
    @NonNull
    public final SuperTextView actionView;
    @NonNull
    public final SegmentTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NoScrollViewPager viewPager;

    protected PlayerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group group, AppCompatImageView backIcon, AppCompatImageView shareIcon,
        AppCompatImageView centerText, LayoutCommonTitleAlphaBinding header,
        RoundedImageView coverImage, SuperTextView actionView, SegmentTabLayout tabLayout,
        Toolbar toolbar, AppCompatTextView titleView, AppCompatTextView subtitleView,
        NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.header = header;
        // Registers the header as a contained binding so that pending-binding and lifecycle
        // handling on this binding reaches the included layout. It must run after the field is
        // assigned, because it is passed this.header.
        setContainedBinding(this.header);
        this.actionView = actionView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change causes a rebind.
        return false;
    }
}

/*
 * Abstract data-binding holder for a poster item. It has a bindable PosterBean variable, an
 * abstract setter for it, and non-null title text and icon image views that the constructor fixes
 * once.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.PosterBean;

public abstract class PosterItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PosterBean poster;

    public abstract void setPoster(@Nullable PosterBean poster);
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;

    protected PosterItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , ImageView iconView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
    }
}

/*
 * Declares the abstract binding base for a banner status layout; a subclass maps the layout and
 * passes the banner, indicator and action text views into the constructor, which keeps the
 * indicator and action text as public fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Holds the circle indicator and action text of a banner; no variables are bound.
 */
public abstract class LayoutFmExpRecentStatusBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final SuperTextView actionText;

    protected LayoutFmExpRecentStatusBinding(Object bindingComponent, View root, int localFieldCount
        , Banner banner
        , CircleIndicator indicator
        , SuperTextView actionText
    ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.actionText = actionText;
    }
}

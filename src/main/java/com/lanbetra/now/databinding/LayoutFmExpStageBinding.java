/*
 * Exposes a layout's title text, content text and divider line as public views, which a subclass
 * constructor hands in once. No bindable variable is declared, and localFieldCount is passed
 * straight on to the base binding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFmExpStageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final View viewLine;

    /**
     * labelText, valueText and divider land in tvTitle, tvContent and viewLine in that order. The
     * two text parameters share a type, so swapping them would compile but bind the wrong views.
     */
    protected LayoutFmExpStageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView labelText, AppCompatTextView valueText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = labelText;
        this.tvContent = valueText;
        this.viewLine = divider;
    }
}

package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * A label and value row with a divider. All three views are stored exactly as passed in.
 */
public abstract class ItemRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final View divider;

    protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView labelText, AppCompatTextView valueText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider = divider;
    }
}

/*
 * Exposes the send-comment screen's input field, text views, clear button and included title bar
 * as public fields. The included title's own binding is held as filter and attached as a child
 * binding in the constructor, so work on the title layout is coordinated through this binding.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySendCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    /**
     * This is the binding of the included title layout, not a view.
     */
    @NonNull
    public final LayoutCommonTitleBinding filter;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final TextView hintText;

    protected ActivitySendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputField, ImageView clearButton, TextView hintText, TextView titleText,
            TextView countText, LayoutCommonTitleBinding filter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.hintText = hintText;
        this.titleText = titleText;
        this.countText = countText;
        this.filter = filter;
        // Registers filter as a contained child binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(filter);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is rejected with false.
        return false;
    }
}

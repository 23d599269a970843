/*
 * Keeps references to an edit field, two text views and a divider. The Impl subclass pulls these
 * from four tagged binding slots spread over several root views. Its binding pass only resets the
 * dirty flag, so these views get no values from binding and callers must set them directly.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an input row exposing an edit field, title and subtitle text views and a divider. It
 * declares no bindable variables.
 */
public abstract class LayoutViewMeditationRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final View divider;
    /**
     * Parameter order matters. The Impl passes slots 2, 1, 0 and 3 into these four parameters, so
     * reordering them here means changing the casts there.
     */
    protected LayoutViewMeditationRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText editText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

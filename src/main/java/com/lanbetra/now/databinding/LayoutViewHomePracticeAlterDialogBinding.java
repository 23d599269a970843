/*
 * Declares the binding for a dialog layout that has no bound variables. The subclass resolves the
 * views by id and passes them to this constructor, and callers reach the kept ones through public
 * final fields. setVariable returns false for every id, and onFieldChange returns false for every
 * field.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewHomePracticeAlterDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Of the eight views passed in, only titleText and subtitleText are kept. The rest cannot be
     * reached through this binding.
     */
    protected LayoutViewHomePracticeAlterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , View viewLine
        , RoundedImageView ivPlayControl
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView tvRightSm
        , AppCompatTextView tvRight
        , View viewLineRight
        ) {
        // The local field count passed up is the number of observable fields the parent tracks.
        // The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returning false tells the caller that no variable with this id exists on this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

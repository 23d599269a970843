/*
 * Holds the two text views of the mood diary delete alert dialog layout. The layout declares no
 * variables, so the binding only exposes views.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewMoodDiaryDeleteAlterDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Receives every located view from the subclass, but keeps only the two text views as fields.
     * The other views are not stored in any member here.
     */
    protected LayoutViewMoodDiaryDeleteAlterDialogBinding(Object bindingComponent, View root, int localFieldCount, Guideline line, View divider, RoundedImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView rightText, AppCompatTextView newBtn, View footer) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every setVariable call returns false.
        return false;
    }
}

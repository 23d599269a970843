/*
 * Holds the five views of one sleep-history row as public final fields, together with the bound
 * ListEntity, and leaves to a subclass how the item reaches the views. The views arrive already
 * resolved through the constructor. The item changes only through the abstract setItem and can be
 * read back with getItem.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.AllSleepHistoryEntity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for one history entry. Concrete subclasses implement setItem.
 */
public abstract class LayoutViewAllSleepHistoryContentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView contentText;

    @Bindable
    protected AllSleepHistoryEntity.ListEntity item;
    /**
     * Returns the reference that setItem last stored, or null before the first call.
     */
    public AllSleepHistoryEntity.ListEntity getItem() { return item; }

    /**
     * Fields are assigned by position. userImage ends up in avatarImage, and titleTv, timeTv and
     * contentTv map in order.
     */
    protected LayoutViewAllSleepHistoryContentBinding(Object o, View root, int child, AppCompatImageView ivCover, RoundedImageView userImage, AppCompatTextView titleTv, AppCompatTextView timeTv, AppCompatTextView contentTv) {
        super(o, root, child);
        coverImage = ivCover;
        avatarImage = userImage;
        titleText = titleTv;
        timeText = timeTv;
        contentText = contentTv;
    }

    public abstract void setItem(@Nullable AllSleepHistoryEntity.ListEntity item);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every variable id, so the item can be set only through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Answers false for any field change, so a rebind depends on setItem requesting it.
        return false;
    }
}

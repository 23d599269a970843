/*
 * Binds one answer option to a single SuperTextView: the text becomes the answer's title, and its
 * look follows the selection state through bindExpSingleChoiceState. setAnswer, called directly or
 * through setVariable with id 11, stores the answer, raises dirty bit 1 and requests a rebind,
 * while invalidateAll raises bit 2. executeBindings copies and clears the flags under the lock and
 * rebinds the view when bit 1 or bit 2 was set.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public class LayoutViewExpSingleChoiceAgeBindingImpl extends LayoutViewExpSingleChoiceAgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LayoutViewExpSingleChoiceAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot is mapped, since only bindings[0] is read.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LayoutViewExpSingleChoiceAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (SuperTextView) bindings[0]
            );
        this.answerView.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and requests the first rebind, so the view is bound even before any
        // answer arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to report that this binding has no such variable, and a value
        // of the wrong type for id 11 fails the cast with a ClassCastException.
        if (11 == variableId) {
            setAnswer((RTQEntity.QuestionListEntity.AnswerListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity Answer) {
        this.answer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases and 0 is passed as the local field count, so every field change
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateAnswerGetTitle = null;
        boolean stateAnswerIsSelected = false;
        RTQEntity.QuestionListEntity.AnswerListEntity state = answer;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null answer binds the view as unselected with a null title.
                if (state != null) {
                    stateAnswerGetTitle = state.getTitle();
                    stateAnswerIsSelected = state.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindExpSingleChoiceState(this.answerView, stateAnswerIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, stateAnswerGetTitle);
        }
    }
}

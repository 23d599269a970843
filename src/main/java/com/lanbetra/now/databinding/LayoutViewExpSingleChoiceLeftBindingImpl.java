/*
 * Binds one answer entity to a single SuperTextView. setAnswer stores the answer and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears
 * the flags under the lock. If either bit was set, it passes the answer's selected state to
 * BindingAdapters and its title to the view's text; a null answer binds as not selected with null
 * text.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutViewExpSingleChoiceLeftBindingImpl extends LayoutViewExpSingleChoiceLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public LayoutViewExpSingleChoiceLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings is asked for one slot, with no includes and no id map; the private
        // constructor casts slot 0 to the SuperTextView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LayoutViewExpSingleChoiceLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.coorchice.library.SuperTextView) bindings[0]
            );
        this.stvAnswer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless here, because executeBindings handles
                // bits 0x1 and 0x2 the same way through the 0x3 mask.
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
    public void setAnswer(@Nullable com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block means a setAnswer during binding sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity answer = mAnswer;
        boolean answerIsSelected = false;
        java.lang.String answerTitle = null;

        // The mask 0x3 covers both a new answer (0x1) and a full invalidate (0x2), so either one
        // rewrites the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (answer != null) {
                    // read answer.isSelected()
                    answerIsSelected = answer.isSelected();
                    // read answer.title
                    answerTitle = answer.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindExpSingleChoiceState(this.stvAnswer, answerIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvAnswer, answerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
    flag mapping end*/
}

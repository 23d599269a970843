/*
 * Binds one answer of an eight-grid multiple-choice question to a single text view. setAnswer sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings
 * snapshots and clears the bits under the lock. When either bit is set, it writes the title and
 * then hands the selection state and image name to bindRtqState for the same view. The constructor
 * maps the one root view and invalidates, so the first frame is bound.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutViewRtqMultipleChoiceEightGridBindingImpl extends LayoutViewRtqMultipleChoiceEightGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.coorchice.library.SuperTextView stvAnswer;

    public LayoutViewRtqMultipleChoiceEightGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Only one view is mapped; index 0 is the root, kept here as stvAnswer rather than passed
        // to the base class.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LayoutViewRtqMultipleChoiceEightGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            );
        this.stvAnswer = (com.coorchice.library.SuperTextView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view.
        this.stvAnswer.setTag(null);
        setRootTag(roots);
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
    public void setAnswer(@Nullable com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity Answer) {
        this.answer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under one lock means bits set by setAnswer during binding
        // survive and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean answerSelected = false;
        java.lang.String answerTitle = null;
        com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity answer = this.answer;
        java.lang.String answerImg_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (answer != null) {
                    // read answer.selected
                    answerSelected = answer.isSelected();
                    // read answer.title
                    answerTitle = answer.getTitle();
                    // read answer.img_name
                    answerImg_name = answer.getImg_name();
                }
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so the view is rebound from the
        // current answer, or cleared to null text and unselected if there is none.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvAnswer, answerTitle);
            BindingAdapters.bindRtqState(this.stvAnswer, answerSelected, answerImg_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
    flag mapping end*/
}
